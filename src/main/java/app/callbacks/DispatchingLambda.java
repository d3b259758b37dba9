/*
 * Runs one of many unrelated single-argument callbacks, chosen by the fixed selectItem code. The
 * callbacks cover screen list clicks, completing a future, pushing a token, refreshing geofences,
 * and several Kotlin descriptor lookups: nested classes, package-level classes, enum entries, type
 * qualifiers, nullability annotations and type-argument mapping. invoke(Object) is the single
 * entry point and switches on selectItem. Cases 3, 5, 6 and 7 go through valueChanges, cases 9 and
 * 14 through findClass, and cases 0 and 15 through onFailure(Throwable), and each of these helpers
 * switches on selectItem again to pick its branch. The two captured objects, onFailure and invoke,
 * are cast in each case to whatever that case needs, so building an instance with a code that does
 * not match its captured objects fails with ClassCastException on first use. The instance's own
 * fields never change, but most cases mutate or notify the objects it captured.
 */
package app.callbacks;

import app.account2.MyBillsFragment;
import account.SuspensionFragment;

import android.location.Location;
import android.util.Log;

import androidx.fragment.app.h0_2;

import app.util.annotations.AnnotationDescriptor;
import annotations.AnnotationTargets;

import ui.binding.SuspendFormBinding;

import builders.ListBuilder;

import classheaders.KotlinClassKind;

import classloading.ClassLoading;

import allcoaches.ui.AllCoachesFragment;

import collectionbuilders.CollectionBuilders;

import collections.BuiltList;
import collections.CollectionUtils;
import collections.CollectionsKt;

import com.bumptech.glide.l_2;
import com.zenvoto.config.DefaultConfigInternal;
import com.zenvoto.core.api.result.CompletionListener;
import com.zenvoto.mobileengage.geofence.DefaultGeofenceInternal;
import com.zenvoto.mobileengage.geofence.GeofenceFilter;
import com.zenvoto.mobileengage.geofence.model.GeofenceResponse;

import common.BaseFragment;
import common.EnumEntryTable;

import coroutines.DeferredValue;

import descriptorimpl.DeclarationDescriptorImpl;
import descriptorimpl.EnumEntryClassDescriptor;
import descriptorimpl.FunctionDescriptorImpl;

import descriptors.ClassDescriptor;
import descriptors.SourceElement;

import descriptorutils.ClassIds;

import deserialization.ClassData;
import deserialization.DeserializationComponents;

import deserialized.DeserializedAnnotations;
import deserialized.DeserializedClassDescriptor;

import dialogs.ReasonPickerDialog;

import enhancement.JavaTypeQualifiers;
import enhancement.TypeAndDefaultQualifiers;
import enhancement.TypeEnhancementInfo;

import app.event.CoachClicked;
import events.FitnessCategorySelected;
import app.event.InvoiceSelected;

import externalannotations.ExternalAnnotationDescriptor;

import functions.Function1Lambda;

import futures.Completer;
import futures.SafeFuture;

import handlers.IndexedLambda;

import imaging.RequestHolder;

import executors.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javamodel.JavaClass;

import javaqualifiers.AnnotationQualifierResolver;
import javaqualifiers.ApplicabilityType;
import javaqualifiers.ClassRequest;
import javaqualifiers.DefaultQualifiers;
import javaqualifiers.QualifierResolver;

import javaresolve.JavaResolverComponents;

import kotlinclasses.DeserializedDescriptorResolver;
import kotlinclasses.KotlinClassFinder;
import kotlinclasses.KotlinClassResult;
import kotlinclasses.KotlinJvmBinaryClass;

import kotlinruntime.Unit;

import lambdas.LambdaImpl;

import lazyannotations.LazyAnnotationsFactory;

import lazyjava.DeferredResult;
import lazyjava.EmptyResult;
import lazyjava.FindClassRequest;
import lazyjava.FoundResult;
import lazyjava.JavaAnnotationDescriptor;
import lazyjava.LazyJavaClassDescriptor;
import lazyjava.LazyJavaClassMemberScope;
import lazyjava.LazyJavaPackageScope;
import lazyjava.ScopeLambda;

import listeners.ResultCallback;

import lookup.LookupResult;

import metadata.JvmMetadataVersion;

import models.domain.booking.Category;
import models.domain.booking.Instructor;
import models.domain.user.SuspensionReason;

import names.ClassId;
import names.FqName;
import names.Name;

import proto.EnumEntryProto;

import reflectjava.ReflectJavaClass;
import reflectjava.ReflectJavaField;

import reflection.KProperty;

import reflectload.ReflectKotlinClassFactory;

import reflectruntime.ReflectJavaClassFinder;
import reflectruntime.ReflectKotlinClass;
import reflectruntime.ReflectKotlinClassFinder;

import resolvecache.JavaResolverCache;

import resolvecontext.LazyJavaResolverContext;

import app.screens.BaseBottomSheet;

import signatures.SignatureParts;

import sources.SourceElementFactory;

import storage.LazyValue;
import storage.LockBasedLazyValue;
import storage.LockBasedStorageManager;
import storage.StorageManager;

import syntheticparts.SyntheticPartsProvider;

import typechecks.AnnotationNames;
import typechecks.TypeChecks;

import types.FlexibleType;
import types.substitution.KotlinType;
import types.RawType;
import types.TypeConstructor;
import types.TypeProjection;

import typesystem.KotlinTypeMarker;
import typesystem.TypeParameterMarker;
import typesystem.TypeSystemContext;

import app.home.VideoHomepageFragment;

public final class DispatchingLambda extends LambdaImpl implements Function1Lambda {
    // Chooses which of the merged lambda bodies runs.
    public final int selectItem;
    /**
     * First captured object. Its type depends on selectItem: for example a member scope, a
     * fragment, a Completer, a geofence component or SignatureParts. Each case casts it on use.
     */
    public final Object onFailure;
    /**
     * Second captured object, cast per case like onFailure: for example a resolver context, a
     * dialog to dismiss, a listener, a token string or a qualifier array.
     */
    public final Object invoke;

    /**
     * The code and both captured objects are fixed here, and every later call dispatches on them.
     * super(1) passes the count 1, matching the single argument that invoke takes.
     */
    public DispatchingLambda(int selectItem, Object onFailure, Object invoke) {
        super(1);
        this.selectItem = selectItem;
        this.onFailure = onFailure;
        this.invoke = invoke;
    }

    /**
     * Returns the class descriptor for a name, or null. Code 9 searches a Java class member scope.
     * Any other code, in practice 14, looks up an enum entry of a deserialized class.
     */
    public final ClassDescriptor findClass(Name name) {
        ClassDescriptor descriptor = null;
        switch (selectItem) {
            case 9:
                {
                    Intrinsics.checkNotNullParameter(name, "name");
                    LazyJavaClassMemberScope scope = (LazyJavaClassMemberScope) onFailure;
                    // The checks run in a fixed order: a real nested Java class wins over a
                    // generated nested class name, which wins over an enum entry field. The
                    // scope's lazy indexes are only evaluated as far as this order needs.
                    boolean isNested = ((Set) scope.nestedClassIndex.invoke()).contains(name);
                    ClassDescriptor owner = scope.ownerDescriptor;
                    if (isNested) {
                        LazyJavaResolverContext context = (LazyJavaResolverContext) invoke;
                        ReflectJavaClassFinder finder = ((JavaResolverComponents) context.components).finder;
                        // getClassId may return null, for example for a descriptor without a
                        // stable id. checkNotNull then throws, because a nested id can only be
                        // built from the owner's id.
                        ClassId ownerId = ClassIds.getClassId(owner);
                        Intrinsics.checkNotNull(ownerId);
                        ClassId nestedId = ownerId.createNestedClassId(name);
                        JavaClass outerClass = scope.jClass;
                        // The request carries the nested id and also the outer Java class. If the
                        // finder returns null, descriptor stays null and the method returns null
                        // even though the name was in the nested index.
                        ReflectJavaClass javaClass = finder.findClass(new ClassRequest(nestedId, outerClass, 2));
                        if (javaClass != null) {
                            LazyJavaClassDescriptor classDescriptor = new LazyJavaClassDescriptor(context, owner, javaClass, null);
                            ((JavaResolverCache) ((JavaResolverComponents) context.components).javaResolverCache).getClass();
                            // The cache above is only dereferenced; getClass() throws
                            // NullPointerException if it is null. The new descriptor is returned
                            // without being stored there.
                            descriptor = classDescriptor;
                        }
                    } else if (((Set) scope.generatedNestedClassNames.invoke()).contains(name)) {
                        LazyJavaResolverContext context = (LazyJavaResolverContext) invoke;
                        // The synthetic parts provider appends any classes it generates for this
                        // name into the builder. The builder is then turned into a list so its
                        // size can be checked.
                        ListBuilder generated = new ListBuilder();
                        ((SyntheticPartsProvider) ((JavaResolverComponents) context.components).syntheticPartsProvider)
                                .generateNestedClass(context, owner, name, generated);
                        BuiltList classes = CollectionBuilders.build(generated);
                        int count = classes.getSize();
                        // Zero generated classes gives null and exactly one is returned. Two or
                        // more with the same name throw IllegalStateException, with the whole list
                        // in the message.
                        if (count != 0) {
                            if (count != 1) {
                                String message = ("Multiple classes with same name are generated: " + classes).toString();
                                throw new IllegalStateException(message);
                            }
                            descriptor = (ClassDescriptor) CollectionsKt.single(classes);
                        }
                    } else {
                        // The enum entry index maps each entry name to its field. A name that is
                        // in no index falls through to null.
                        ReflectJavaField field = (ReflectJavaField) ((Map) scope.enumEntryIndex.invoke()).get(name);
                        if (field != null) {
                            LazyJavaResolverContext context = (LazyJavaResolverContext) invoke;
                            StorageManager storageManager = context.getStorageManager();
                            // The member names go to the enum entry descriptor as a LazyValue,
                            // built from ScopeLambda(scope, 2) and the context's storage manager,
                            // rather than as a computed set.
                            ScopeLambda memberNames = new ScopeLambda(scope, 2);
                            // The cast needs the context's storage manager to be a
                            // LockBasedStorageManager. Any other StorageManager implementation
                            // throws ClassCastException here.
                            LockBasedStorageManager lockBasedManager = (LockBasedStorageManager) storageManager;
                            lockBasedManager.getClass();
                            LockBasedLazyValue lazyMemberNames = new LockBasedLazyValue(lockBasedManager, memberNames);
                            // Annotations are resolved from the Java field, and the source element
                            // is also taken from that field, so the entry descriptor points back
                            // at it.
                            descriptor = EnumEntryClassDescriptor.create(context.getStorageManager(), scope.ownerDescriptor, name,
                                    lazyMemberNames, LazyAnnotationsFactory.resolveAnnotations(context, field),
                                    ((SourceElementFactory) ((JavaResolverComponents) context.components).sourceElementFactory)
                                            .source(field));
                        }
                    }
                    return descriptor;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(name, "name");
                    EnumEntryTable table = (EnumEntryTable) onFailure;
                    // entriesByName is keyed by Name. An unknown name gives null without touching
                    // the owner.
                    EnumEntryProto entry = (EnumEntryProto) ((Map) table.entriesByName).get(name);
                    if (entry != null) {
                        DeserializedClassDescriptor owner = (DeserializedClassDescriptor) invoke;
                        // Every entry of one table shares table.memberNames. Annotations are
                        // wrapped in DeserializedAnnotations so they are read only through the
                        // IndexedLambda built from the owner and this entry's proto.
                        descriptor = EnumEntryClassDescriptor.create(owner.context.getStorageManager(), owner, name,
                                (LazyValue) table.memberNames,
                                new DeserializedAnnotations(owner.context.getStorageManager(), new IndexedLambda(21, owner, entry)),
                                SourceElement.NO_SOURCE);
                    }
                    return descriptor;
                }
        }
    }

    /**
     * Handles a clicked or selected position for the list screens. Every branch either emits one
     * event or forwards the position, and branches with a sheet or dialog dismiss it afterwards.
     */
    public final void valueChanges(int position) {
        switch (selectItem) {
            case 3:
                {
                    ArrayList selected = new ArrayList<>();
                    // The position indexes the invoice list directly, so it must lie in 0 to size
                    // minus 1, or ArrayList.get throws. The event always carries a one-element
                    // list.
                    selected.add(((ArrayList) onFailure).get(position));
                    BaseFragment fragment = (MyBillsFragment) invoke;
                    InvoiceSelected event = new InvoiceSelected(selected);
                    KProperty[] properties = MyBillsFragment.delegatedProperties;
                    fragment.emitEvent(event);
                    return;
                }
            case 5:
                {
                    // Here the position is compared with Instructor.getId() and is not used as a
                    // list index. For example, position 7 selects the instructor whose id is 7
                    // wherever it sits. If no id matches, match ends as null and no event is
                    // emitted.
                    Iterator iterator = ((Iterable) (List) onFailure).iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (((Instructor) match).getId() != position);
                    Instructor instructor = (Instructor) match;
                    if (instructor != null) {
                        BaseFragment fragment = (AllCoachesFragment) invoke;
                        CoachClicked event = new CoachClicked(instructor);
                        SourceElementFactory sourceElementFactory = AllCoachesFragment.sourceElementFactory;
                        fragment.emitEvent(event);
                    }
                    return;
                }
            case 6:
                {
                    ((Function1Lambda) onFailure).invoke(position);
                    ((BaseBottomSheet) invoke).dismiss();
                    // The wrapped callback gets the position before the sheet is dismissed, so it
                    // runs while the sheet still exists.
                    return;
                }
            default:
                // The first row is not a category, so the list is shifted by one.
                if (position != 0) {
                    // Worked example: position 3 selects categories.get(2) and emits that
                    // category's id. Position 0 emits nothing, but the sheet below is dismissed in
                    // both cases.
                    VideoHomepageFragment fragment = (VideoHomepageFragment) onFailure;
                    fragment.emitEvent(new FitnessCategorySelected(((Category) fragment.categories.get(position - 1)).getId()));
                }
                ((BaseBottomSheet) invoke).dismiss();
                return;
        }
    }

    /**
     * Code 0 completes a Completer from a finished deferred value. Any other code, in practice 15,
     * passes the captured value to a ResultCallback whatever error was given.
     */
    public final void onFailure(Throwable error) {
        switch (selectItem) {
            case 0:
                // A null error means the deferred value finished normally, so its completed value
                // is set on the completer. A CancellationException cancels the future; any other
                // error is set on it as an exception.
                if (error != null) {
                    boolean cancelled = error instanceof CancellationException;
                    Completer completer = (Completer) onFailure;
                    if (cancelled) {
                        // attemptedSetting is set before the future is checked, so it is true even
                        // when the future is already gone or the cancel fails.
                        completer.attemptedSetting = true;
                        SafeFuture future = completer.future;
                        // Tag, future and cancellationFuture are cleared only when cancel(true) on
                        // the delegate succeeds. If it fails, the completer keeps them.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    } else {
                        completer.attemptedSetting = true;
                        SafeFuture future = completer.future;
                        // The same clearing applies after setException succeeds. A future that had
                        // already completed leaves the fields in place.
                        if (future != null && future.delegate.setException(error)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    }
                } else {
                    ((Completer) onFailure).set(((DeferredValue) invoke).getCompleted());
                }
                return;
            // The error argument is not read here. The callback always receives the second
            // captured object as its result.
            default:
                ((ResultCallback) onFailure).onResult(invoke);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // Each case casts p1 to its own argument type. Cases that produce nothing return
        // Unit.INSTANCE, and the others return a descriptor, a collection, a Boolean, qualifiers
        // or null.
        switch (selectItem) {
            case 0:
                onFailure((Throwable) p1);
                return Unit.INSTANCE;
            case 1:
                {
                    // The captured string is passed to the push component as the token, together
                    // with the listener that arrives as the argument. Nothing here waits for the
                    // push to finish.
                    CompletionListener listener = (CompletionListener) p1;
                    Intrinsics.checkNotNullParameter(listener, "it");
                    ((DefaultConfigInternal) onFailure).pushInternal.setPushToken((String) invoke, listener);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Location location = (Location) p1;
                    DefaultGeofenceInternal geofenceInternal = (DefaultGeofenceInternal) onFailure;
                    // The new location is stored first, even when no geofence response has arrived
                    // yet. In that case no geofences are recomputed, but the location is kept for
                    // later.
                    geofenceInternal.currentLocation = location;
                    if (geofenceInternal.currentLocation != null && geofenceInternal.geofenceResponse != null) {
                        GeofenceFilter filter = geofenceInternal.geofenceFilter;
                        Location currentLocation = geofenceInternal.currentLocation;
                        Intrinsics.checkNotNull(currentLocation);
                        GeofenceResponse response = geofenceInternal.geofenceResponse;
                        Intrinsics.checkNotNull(response);
                        // toMutableList is needed because the refresh-area geofence is appended to
                        // the nearest geofences. That geofence is built from those nearest
                        // geofences, and the whole list is then registered.
                        geofenceInternal.nearestGeofences = CollectionsKt.toMutableList(
                                (Collection) filter.findNearestGeofences(currentLocation, response));
                        geofenceInternal.nearestGeofences.add(
                                geofenceInternal.createRefreshAreaGeofence(geofenceInternal.nearestGeofences));
                        geofenceInternal.registerGeofences(geofenceInternal.nearestGeofences);
                    }
                    // The listener, if present, is completed with null whether or not geofences
                    // were recomputed.
                    CompletionListener listener = (CompletionListener) invoke;
                    if (listener != null) {
                        listener.onCompleted(null);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                valueChanges(((Number) p1).intValue());
                return Unit.INSTANCE;
            case 4:
                {
                    SuspensionReason reason = (SuspensionReason) p1;
                    // A null reason logs the text "null", clears selectedReasonId and sets the
                    // label text to null. updateState then runs on the cleared selection before
                    // the dialog closes.
                    Log.d("selected_menu:",
                            "" + String.valueOf(reason != null ? Integer.valueOf(reason.getId()) : null));
                    SuspensionFragment fragment = (SuspensionFragment) onFailure;
                    fragment.selectedReasonId = reason != null ? Integer.valueOf(reason.getId()) : null;
                    SuspendFormBinding binding = fragment.getBinding();
                    String label = null;
                    if (reason != null) {
                        label = reason.getLabel();
                    }
                    binding.reasonText.setText(label);
                    SuspensionFragment.updateState(fragment);
                    ((ReasonPickerDialog) invoke).dismiss();
                    return Unit.INSTANCE;
                }
            case 5:
                valueChanges(((Number) p1).intValue());
                return Unit.INSTANCE;
            case 6:
                valueChanges(((Number) p1).intValue());
                return Unit.INSTANCE;
            case 7:
                valueChanges(((Number) p1).intValue());
                return Unit.INSTANCE;
            case 8:
                {
                    // Case 8 returns the functions for an accessor name. If the name is the
                    // accessor's own name, the result is just that accessor. Otherwise it is the
                    // supertype functions followed by the scope's own functions with that name.
                    Name accessorName = (Name) p1;
                    Intrinsics.checkNotNullParameter(accessorName, "accessorName");
                    DeclarationDescriptorImpl accessor = (FunctionDescriptorImpl) onFailure;
                    Collection result;
                    if (Intrinsics.areEqual(accessor.getName(), accessorName)) {
                        result = (Collection) CollectionBuilders.listOf(accessor);
                    } else {
                        LazyJavaClassMemberScope scope = (LazyJavaClassMemberScope) invoke;
                        ArrayList functions = LazyJavaClassMemberScope.collectFunctionsByName(scope, accessorName);
                        result = CollectionsKt.plus(LazyJavaClassMemberScope.collectSupertypeFunctions(scope, accessorName), functions);
                    }
                    return result;
                }
            case 9:
                return findClass((Name) p1);
            case 10:
                {
                    // Case 10 resolves a top-level class of this package by name. It looks for a
                    // Kotlin binary class first, then falls back to a Java class. It returns the
                    // descriptor, or null.
                    FindClassRequest request = (FindClassRequest) p1;
                    Intrinsics.checkNotNullParameter(request, "request");
                    LazyJavaPackageScope scope = (LazyJavaPackageScope) onFailure;
                    FqName packageFqName = scope.packageFragment.fqName;
                    Name className = request.name;
                    // The class id joins the package's fqName with the requested short name.
                    ClassId classId = new ClassId(packageFqName, className);
                    LazyJavaResolverContext context = (LazyJavaResolverContext) invoke;
                    JavaClass javaClass = request.javaClass;
                    KotlinClassResult kotlinResult;
                    // When the request already carries a Java class, its fqName is loaded through
                    // the finder's class loader. Otherwise the Kotlin class is searched by class
                    // id. The configuration check only requires that value to be non-null, and its
                    // result is not used.
                    if (javaClass != null) {
                        KotlinClassFinder classFinder = ((JavaResolverComponents) context.components).kotlinClassFinder;
                        Intrinsics.checkNotNullParameter(
                                ((JavaResolverComponents) scope.context.components).deserializedDescriptorResolver.getComponents().configuration,
                                "<this>");
                        JvmMetadataVersion metadataVersion = JvmMetadataVersion.INSTANCE;
                        ReflectKotlinClassFinder reflectFinder = (ReflectKotlinClassFinder) classFinder;
                        reflectFinder.getClass();
                        Intrinsics.checkNotNullParameter(metadataVersion, "jvmMetadataVersion");
                        String binaryName = ((ReflectJavaClass) javaClass).getFqName().asString();
                        Class loadedClass = ClassLoading.tryLoadClass(reflectFinder.classLoader, binaryName);
                        // A class that fails to load, or that the factory cannot turn into a
                        // ReflectKotlinClass, leaves kotlinResult null. The lookup then continues
                        // as if no Kotlin class existed.
                        if (loadedClass != null) {
                            ReflectKotlinClass reflectClass = ReflectKotlinClassFactory.create(loadedClass);
                            if (reflectClass != null) {
                                kotlinResult = new KotlinClassResult(reflectClass);
                            } else {
                                kotlinResult = null;
                            }
                        } else {
                            kotlinResult = null;
                        }
                    } else {
                        KotlinClassFinder classFinder = ((JavaResolverComponents) context.components).kotlinClassFinder;
                        Intrinsics.checkNotNullParameter(
                                ((JavaResolverComponents) scope.context.components).deserializedDescriptorResolver.getComponents().configuration,
                                "<this>");
                        JvmMetadataVersion metadataVersion = JvmMetadataVersion.INSTANCE;
                        kotlinResult = ((ReflectKotlinClassFinder) classFinder).findKotlinClass(classId, metadataVersion);
                    }
                    KotlinJvmBinaryClass kotlinClass;
                    if (kotlinResult != null) {
                        kotlinClass = kotlinResult.kotlinJvmBinaryClass;
                    } else {
                        kotlinClass = null;
                    }
                    ClassId kotlinClassId;
                    if (kotlinClass != null) {
                        kotlinClassId = ((ReflectKotlinClass) kotlinClass).getClassId();
                    } else {
                        kotlinClassId = null;
                    }
                    Object descriptor = null;
                    // Nested and local Kotlin classes are not looked up from the package scope.
                    if (kotlinClassId == null || !kotlinClassId.isNestedClass() && !kotlinClassId.isLocal) {
                        // The lookup result starts as DeferredResult, which means "try the Java
                        // class". It becomes FoundResult only when a CLASS-kind header
                        // deserializes successfully.
                        LookupResult lookup = DeferredResult.INSTANCE;
                        if (kotlinClass != null) {
                            ReflectKotlinClass reflectClass = (ReflectKotlinClass) kotlinClass;
                            if ((KotlinClassKind) reflectClass.classHeader.kind == KotlinClassKind.CLASS) {
                                DeserializedDescriptorResolver resolver =
                                        ((JavaResolverComponents) scope.context.components).deserializedDescriptorResolver;
                                resolver.getClass();
                                ClassData classData = resolver.readClassData(kotlinClass);
                                ClassDescriptor deserialized;
                                // If the class data cannot be read, or deserialization returns
                                // null, lookup stays DeferredResult. A Kotlin CLASS whose data
                                // cannot be read therefore still falls back to the Java class.
                                if (classData == null) {
                                    deserialized = null;
                                } else {
                                    DeserializationComponents components = resolver.getComponents();
                                    ClassId ownClassId = reflectClass.getClassId();
                                    deserialized = components.classDeserializer.deserializeClass(ownClassId, classData);
                                }
                                if (deserialized != null) {
                                    lookup = new FoundResult(deserialized);
                                }
                            } else {
                                // Kotlin binaries of a kind other than CLASS give EmptyResult. The
                                // result is then null, with no Java fallback.
                                lookup = EmptyResult.INSTANCE;
                            }
                        }
                        if (lookup instanceof FoundResult) {
                            descriptor = ((FoundResult) lookup).descriptor;
                        } else if (!(lookup instanceof EmptyResult)) {
                            if (!(lookup instanceof DeferredResult)) {
                                // DeferredResult, FoundResult and EmptyResult are the only
                                // subtypes this branch handles. Any other LookupResult throws
                                // here.
                                throw new h0_2();
                            }
                            if (javaClass == null) {
                                // The Java finder is used only when the request had no Java class.
                                // It searches by the package-qualified class id.
                                javaClass = ((JavaResolverComponents) context.components).finder.findClass(new ClassRequest(classId, null, 4));
                            }
                            FqName javaFqName;
                            if (javaClass != null) {
                                javaFqName = ((ReflectJavaClass) javaClass).getFqName();
                            } else {
                                javaFqName = null;
                            }
                            // The Java class is accepted only if its fqName is not the root and
                            // its parent is exactly this package. For example, a class found as
                            // a.b.C is accepted in package a.b but rejected in package a.
                            if (javaFqName != null && !javaFqName.isRoot()
                                    && Intrinsics.areEqual(javaFqName.parent(), scope.packageFragment.fqName)) {
                                LazyJavaClassDescriptor classDescriptor =
                                        new LazyJavaClassDescriptor(context, scope.packageFragment, javaClass, null);
                                ((JavaResolverCache) ((JavaResolverComponents) context.components).javaResolverCache).getClass();
                                descriptor = classDescriptor;
                            }
                        }
                    }
                    return descriptor;
                }
            case 11:
                {
                    // Case 11 returns the qualifiers for a type index. An explicit entry in the
                    // enhancement map wins; otherwise the computed array is used; otherwise the
                    // result is JavaTypeQualifiers.NONE.
                    int index = ((Number) p1).intValue();
                    TypeEnhancementInfo info = (TypeEnhancementInfo) onFailure;
                    if (info != null) {
                        Map qualifiersByIndex = info.qualifiersByIndex;
                        if (qualifiersByIndex != null) {
                            JavaTypeQualifiers found = (JavaTypeQualifiers) qualifiersByIndex.get(index);
                            if (found != null) {
                                return found;
                            }
                        }
                    }
                    JavaTypeQualifiers[] computed = (JavaTypeQualifiers[]) invoke;
                    // Bounds are checked before the array is indexed. With a three-element array,
                    // index 2 returns computed[2], while index 3 or index -1 returns NONE.
                    if (index >= 0) {
                        // A null computed array throws here, but only once the map has no entry
                        // for this index.
                        Intrinsics.checkNotNullParameter(computed, "<this>");
                        if (index <= computed.length - 1) {
                            return computed[index];
                        }
                    }
                    return JavaTypeQualifiers.NONE;
                }
            case 12:
                {
                    // Case 12 decides whether the annotation given as the argument may supply
                    // nullability for the captured type. It returns a Boolean.
                    Intrinsics.checkNotNullParameter(p1, "$this$extractNullability");
                    SignatureParts parts = (SignatureParts) onFailure;
                    KotlinTypeMarker type = ((TypeAndDefaultQualifiers) invoke).type;
                    parts.getClass();
                    AnnotationDescriptor annotation = (AnnotationDescriptor) p1;
                    if (annotation instanceof ExternalAnnotationDescriptor) {
                        ((ExternalAnnotationDescriptor) annotation).isIdeExternalAnnotation();
                    }
                    if (annotation instanceof JavaAnnotationDescriptor) {
                        ((JavaResolverComponents) ((LazyJavaResolverContext) parts.context).components).settings.getClass();
                        // A Java annotation applies at once if it is a type-use annotation, or if
                        // the container is being read as type-parameter bounds.
                        if (((JavaAnnotationDescriptor) annotation).isTypeUseAnnotation
                                || (ApplicabilityType) parts.containerApplicabilityType == ApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                            return true;
                        }
                    }
                    // Otherwise the annotation applies only when the type is a type parameter and
                    // the annotation's Target argument lists TYPE. Every other annotation returns
                    // false.
                    if (type != null && TypeChecks.isTypeParameter((KotlinType) type)) {
                        AnnotationQualifierResolver resolver = parts.getQualifierResolver();
                        resolver.getClass();
                        Object targetArgument = resolver.findArgument(annotation, AnnotationNames.TARGET);
                        // Whether the annotation's target list contains TYPE.
                        boolean targetsType = false;
                        if (targetArgument != null) {
                            // The Target argument's enum entries are reduced to their names, and
                            // the loop stops at the first name equal to TYPE. An empty list or a
                            // missing Target argument leaves targetsType false.
                            ArrayList targetNames = resolver.enumArgumentNames(targetArgument, false);
                            if (!targetNames.isEmpty()) {
                                Iterator iterator = targetNames.iterator();
                                while (iterator.hasNext()) {
                                    String targetName = (String) iterator.next();
                                    HashMap targetNameMap = AnnotationTargets.targetNameMap;
                                    if (Intrinsics.areEqual(targetName, "TYPE")) {
                                        targetsType = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (targetsType) {
                            ((JavaResolverComponents) ((LazyJavaResolverContext) parts.context).components).settings.getClass();
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
            case 13:
                {
                    // Case 13 expands a type into one TypeAndDefaultQualifiers per type argument,
                    // so each argument can be enhanced with its own defaults. It returns null when
                    // there is nothing to expand.
                    TypeAndDefaultQualifiers qualifiers = (TypeAndDefaultQualifiers) p1;
                    Intrinsics.checkNotNullParameter(qualifiers, "it");
                    SignatureParts parts = (SignatureParts) onFailure;
                    boolean covariant = parts.isCovariant;
                    Object typeContext = invoke;
                    KotlinTypeMarker type = qualifiers.type;
                    // In a covariant position, a flexible type that is also raw is not expanded
                    // and gives null.
                    if (covariant) {
                        RawType rawType;
                        if (type != null) {
                            TypeSystemContext typeSystem = (TypeSystemContext) typeContext;
                            FlexibleType flexibleType = typeSystem.asFlexibleType(type);
                            if (flexibleType != null) {
                                rawType = typeSystem.asRawType(flexibleType);
                            } else {
                                rawType = null;
                            }
                        } else {
                            rawType = null;
                        }
                        if (rawType != null) {
                            return null;
                        }
                    }
                    Object result = null;
                    // A null type, a missing type constructor or missing parameters all give null
                    // rather than an empty list.
                    if (type != null) {
                        TypeSystemContext typeSystem = (TypeSystemContext) typeContext;
                        TypeConstructor constructor = typeSystem.typeConstructor(type);
                        if (constructor != null) {
                            List parameters = typeSystem.getParameters(constructor);
                            if (parameters != null) {
                                Iterable parameterList = (Iterable) parameters;
                                Iterable argumentList = (Iterable) typeSystem.getArguments(type);
                                Iterator parameterIterator = parameterList.iterator();
                                Iterator argumentIterator = argumentList.iterator();
                                // Parameters and arguments are paired in order, and the pairing
                                // stops at the shorter sequence. Capacity is the smaller of the
                                // two sizes; a sequence that is not a Collection counts as 10 when
                                // sizing the list.
                                int capacity = Math.min(CollectionUtils.collectionSizeOrDefault(parameterList, 10),
                                        CollectionUtils.collectionSizeOrDefault(argumentList, 10));
                                ArrayList mapped = new ArrayList<>(capacity);
                                while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                    Object nextParameter = parameterIterator.next();
                                    TypeProjection argument = (TypeProjection) argumentIterator.next();
                                    TypeParameterMarker parameter = (TypeParameterMarker) nextParameter;
                                    boolean isStar = typeSystem.isStarProjection(argument);
                                    DefaultQualifiers defaultQualifiers = qualifiers.defaultQualifiers;
                                    TypeAndDefaultQualifiers entry;
                                    // A star projection has no type, so its entry carries a null
                                    // type and the parent's default qualifiers unchanged. For
                                    // Map<String, *> this gives a String entry with merged
                                    // defaults and a null-type entry with the parent's defaults.
                                    if (isStar) {
                                        entry = new TypeAndDefaultQualifiers(null, defaultQualifiers, parameter);
                                    } else {
                                        KotlinType argumentType = typeSystem.getType(argument);
                                        QualifierResolver resolver = parts.getQualifierResolver();
                                        Intrinsics.checkNotNullParameter(argumentType, "<this>");
                                        // For a concrete argument, the parent defaults are merged
                                        // with that argument's own annotations, so an annotation
                                        // on the argument can override what the enclosing type
                                        // set.
                                        DefaultQualifiers merged = resolver.mergeDefaultQualifiers(defaultQualifiers, argumentType.getAnnotations());
                                        entry = new TypeAndDefaultQualifiers(argumentType, merged, parameter);
                                    }
                                    mapped.add(entry);
                                }
                                result = mapped;
                            }
                        }
                    }
                    return result;
                }
            case 14:
                // Code 14 reaches the default branch of findClass, the enum entry lookup in a
                // deserialized class, not the Java member scope lookup used by code 9.
                return findClass((Name) p1);
            case 15:
                // Code 15 reaches the default branch of onFailure, which ignores the throwable and
                // passes the captured value to the ResultCallback.
                onFailure((Throwable) p1);
                return Unit.INSTANCE;
            default:
                {
                    // Any remaining code expects an IOException. It is checked for null but
                    // otherwise not used.
                    Intrinsics.checkNotNullParameter((IOException) p1, "it");
                    RequestHolder holder = (RequestHolder) onFailure;
                    l_2 request = (l_2) invoke;
                    // f() on the captured request runs while holding the holder's monitor, so it
                    // is serialized with any other code that synchronizes on the same holder.
                    synchronized (holder) {
                        request.f();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
