/*
 * Packs many small, unrelated actions into one callable object. The constructor stores a case
 * number and two untyped objects. run() switches on that number and either handles the case itself
 * or hands it to one of four helper methods, which switch on the same number again. Case 0 locates
 * the file for DataStoreProperty, cases 1 to 6 do fragment and view-model work, and the rest
 * resolve descriptors, scopes, types and annotations. Every branch casts receiver and argument to
 * the types it expects, and the fields never change after construction.
 */
package app.datastore2;

import app.account.DuoCreator;

import app.account.ui.EditPhoneNumberFragment;
import app.account.ui.RegisteredDuoPassDialog;
import app.onboarding2.VerifyDuoCode;

import app.action.ActionRunnable;

import app.feed.ContentAdapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.h0_2;
import androidx.fragment.app.z1_2;

import app.util.annotations.Annotations;

import ui.binding.FragmentDuoCodeInputBinding;
import bindings.FragmentEditPhoneNumberBinding;
import bindings.FragmentPhoneBinding;
import ui.binding.LoadingVerificationBinding;

import builtins.BuiltInsContext;
import builtins.ReflectionTypes;

import checkers.LoopChecker;

import checks.Checks;

import classfinders.ClassFinder;
import classfinders.ModuleClassResolver;
import classfinders.NameResolver;

import collections.CollectionUtils;
import collections.EmptyList;
import collections.EmptySet;
import collections.IterableUtils;

import com.google.android.material.textfield.TextInputLayout;

import contexts.GlobalContext;

import conversions.ConversionResolver;

import descriptorimpl.ModuleDescriptor;
import descriptorimpl.SimpleFunctionDescriptorImpl;

import descriptors.Annotated;
import descriptors.BuiltIns;
import descriptors.ContextHolder;
import descriptors.DeclarationDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.Modality;
import descriptors.ModuleHolder;

import deserialized.ClassNameHolder;

import errors.ResolutionError;

import evaluators.InitializerEvaluator;

import app.ui.helpers.SwitchLambda;

import fr.drameza.memberapp.MainSharedViewModel;
import fr.drameza.memberapp.features.main.account.UserAccountSharedViewModel;
import fr.drameza.memberapp.features.main.account.duo.RegisteredDuoViewModel;
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_phone_number.EditPhoneNumberViewModel;
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel;

import functionclasses.BuiltInsModuleProvider;
import functionclasses.FunctionBuilder;
import functionclasses.FunctionInitializer;
import functionclasses.LazyFunctionProvider;

import functions.Function1Lambda;
import functions.PickerCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javacomponents.ComponentsHolder;
import javacomponents.ContextBase;
import javacomponents.ResolverSettings;
import javacomponents.SourceElementFactory;
import javacomponents.TypeParameterResolver;

import javafinders.JavaClassFinder;

import javamodel.JavaClass;

import javapackages.JavaPackage;

import javascopes.ModuleScope;
import javascopes.ScopeBase;
import javascopes.ScopeSupport;

import javatypes.FqNameHolder;
import javatypes.ResolverCache;
import javatypes.SignaturePropagator;

import kreflect.KProperty;
import kreflect.TypeArgument;
import kreflect.Variance;

import lambdabase.LambdaImpl;

import lambdas.LambdaWrapper;

import lang.LazyHolder;
import lang.LazyMode;
import lang.Unit;

import locks.FirebaseLock;

import app.emoji.StringMatcher;

import metadata.NameTable;

import models.domain.videos_training.Video;

import moduleresolvers.ModuleResolver;

import names.FqName;
import names.Name;

import app.onboarding5.DuoCodeInputFragment;
import app.onboarding5.SignupFragment;

import onboardingactions.DuoCodeSubmission;

import app.account.editphone.PhoneNumberUpdater;

import protonames.ClassName;
import protonames.ProtoClass;

import reflection.ClassSignatureUtil;
import reflection.EntryFormatter;
import reflection.FunctionCandidate;
import reflection.LazyTypeWrapper;
import reflection.MemberScope;
import reflection.TypeMapper;

import resolvers.DeserializationComponents;
import resolvers.ErrorReporter;
import resolvers.ResolverHolder;

import scopes.ActionScope;

import shared.Companion;

import storage.ClassDescriptor;

import stringbuilders.StringBuilders;

import strings.TextHelpers;

import substitution.SubstitutionContext;
import substitution.SubstitutionDefaults;
import substitution.SubstitutionHolder;
import substitution.TypeChecker;

import support.FragmentViewBindings;
import support.ResolverContext;

import typeconstructors.TypeConstructorInfo;

import typemapping.TypeMapperHelper;

import typeresolution.AnnotationTypeResolver;
import typeresolution.ClassifierDescriptor;
import typeresolution.PackageFragments;
import typeresolution.TypeEnhancementState;

import types.BaseType;
import types.DeferredType;
import types.SubstitutableType;
import types.SupertypeSource;
import types.TypeCheckerState;
import types.TypeHolder;
import types.TypeProjection;

import utils.AppUtils;

// One callback class for many actions; caseId selects which one run() performs.
public final class TaskDispatcher extends LambdaImpl implements PickerCallback {
    /**
     * Selects the branch in run() and again in whichever helper run() calls. The number must be
     * paired with receiver and argument objects of the types that branch casts to, or a
     * ClassCastException follows.
     */
    public final int caseId;
    /**
     * First input of the selected case, for example a Context in case 0 or a fragment in cases 2,
     * 5 and 6. Its type depends entirely on caseId.
     */
    public final Object receiver;
    /**
     * Second input, for example the DataStoreProperty in case 0 or a view binding in cases 2, 5
     * and 6. Case 8 accepts null here, in which case it builds no TypeMapperHelper.
     */
    public final Object argument;

    public TaskDispatcher(int i, Object obj, Object obj2) {
        super(0);
        this.caseId = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Adds extra annotations to the classifier held lazily in the receiver context, using that
     * context's annotation type resolver. Case 16 reads the annotations from an Annotated
     * argument; every other case, in practice 17, takes the Annotations object directly.
     */
    public final ClassifierDescriptor resolveType() {
        switch (this.caseId) {
            case 16: {
                GlobalContext globalContext = (GlobalContext) this.receiver;
                Annotations annotations = ((Annotated) this.argument).getAnnotations();
                Checks.checkNotNullParameter(globalContext, "<this>");
                Checks.checkNotNullParameter(annotations, "additionalAnnotations");
                return ((ComponentsHolder) globalContext.components).annotationTypeResolver.withAnnotations((ClassifierDescriptor) ((LazyHolder) globalContext.lazyType).getValue(), annotations);
            }
            default: {
                GlobalContext globalContext2 = (GlobalContext) this.receiver;
                Annotations annotations2 = (Annotations) this.argument;
                Checks.checkNotNullParameter(globalContext2, "<this>");
                Checks.checkNotNullParameter(annotations2, "additionalAnnotations");
                return ((ComponentsHolder) globalContext2.components).annotationTypeResolver.withAnnotations((ClassifierDescriptor) ((LazyHolder) globalContext2.lazyType).getValue(), annotations2);
            }
        }
    }

    /**
     * Returns the case's result as an Object. Case 0 gives a File, cases 1 to 6 give Unit, and the
     * others give a descriptor, scope, type, string or list.
     */
    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            // The receiver is the application context and the argument is the DataStoreProperty
            // that created this dispatcher, so the name read here is that property's
            // dataStoreName.
            case 0: {
                Context context = (Context) this.receiver;
                Checks.checkNotNullExpressionValue(context, "applicationContext");
                DataStoreProperty dataStoreProperty = (DataStoreProperty) this.argument;
                String str = dataStoreProperty.dataStoreName;
                Checks.checkNotNullParameter(str, "name");
                // The store name is joined with ".preferences_pb" and then with "datastore/", and
                // the result is resolved against getFilesDir(), giving one file per store name.
                String fileName = Checks.withPrefix(".preferences_pb", str);
                Checks.checkNotNullParameter(fileName, "fileName");
                return new File(context.getApplicationContext().getFilesDir(), Checks.withPrefix(fileName, "datastore/"));
            }
            // Cases 1 to 6 perform UI side effects in runAction and produce no value, so each one
            // returns Unit.
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            case 6:
                runAction();
                return unit;
            // Looks up a single function in the member scope whose mapped JVM signature string
            // equals the stored signature. The name "<init>" selects the scope's constructors
            // instead of its named functions.
            case 7: {
                FunctionCandidate functionCandidate = (FunctionCandidate) this.receiver;
                MemberScope memberScope = functionCandidate.container;
                String str2 = (String) this.argument;
                memberScope.getClass();
                Checks.checkNotNullParameter(str2, "name");
                String str3 = functionCandidate.signature;
                Checks.checkNotNullParameter(str3, "signature");
                Iterable candidates = (Iterable) (Checks.areEqual(str2, "<init>")
                        ? (Collection) IterableUtils.toList((Iterable) memberScope.getConstructors())
                        : memberScope.getFunctions(Name.identifier(str2)));
                // Keeps every candidate whose signature matches. Because the whole string is
                // compared, overloads with the same name but different parameters are dropped.
                ArrayList arrayList = new ArrayList();
                for (Object candidate : candidates) {
                    if (Checks.areEqual(ClassSignatureUtil.mapSignature((FunctionDescriptor) candidate).asString(), str3)) {
                        arrayList.add(candidate);
                    }
                }
                // Exactly one match is required. With zero matches, or with two or more, the code
                // falls through and throws; for example, two candidates sharing one signature are
                // treated as unresolved.
                if (arrayList.size() == 1) {
                    return (FunctionDescriptor) IterableUtils.single(arrayList);
                }
                // The error text lists every candidate found by name, not only the filtered ones,
                // one per line, so their signatures can be compared with the requested one.
                String joined = IterableUtils.joinToString(candidates, "\n", null, null, SwitchLambda.RENDERER, 30);
                StringBuilder message = StringBuilders.builderOf("Function '", str2, "' (JVM signature: ", str3, ") not resolved in ");
                message.append(memberScope);
                message.append(':');
                String details;
                // An empty joined text means the name lookup found nothing, so the message ends
                // with " no members found" instead of an empty list.
                if (joined.length() != 0) {
                    details = "\n".concat(joined);
                } else {
                    details = " no members found";
                }
                message.append(details);
                throw new ResolutionError(message.toString());
            }
            case 8:
                return computeList();
            // Builds annotation-like text: '@', the class's canonical name, then the map entries
            // formatted by EntryFormatter, separated by ", " and wrapped in "(" and ")".
            case 9: {
                Class cls2 = (Class) this.receiver;
                Map map = (Map) this.argument;
                StringBuilder sb = new StringBuilder();
                sb.append('@');
                // getCanonicalName is null for local or anonymous classes, and StringBuilder then
                // appends the text "null".
                sb.append(cls2.getCanonicalName());
                IterableUtils.joinTo(map.entrySet(), sb, ", ", "(", ")", EntryFormatter.INSTANCE, 48);
                String sb2 = sb.toString();
                Checks.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
                return sb2;
            }
            // Builds a function descriptor named FunctionBuilder.NAME inside the container that
            // the builder's declarationFactory produces for its module. It has ABSTRACT modality
            // and a collection holding only the module's Any type.
            case 10: {
                FunctionBuilder functionBuilder = (FunctionBuilder) this.receiver;
                Function1Lambda declarationFactory = functionBuilder.declarationFactory;
                ModuleHolder module = functionBuilder.module;
                DeclarationDescriptor declarationDescriptor = (DeclarationDescriptor) declarationFactory.invoke(module);
                Name name = FunctionBuilder.NAME;
                Modality modality = Modality.ABSTRACT;
                Collection collection = (Collection) AppUtils.listOf(module.getBuiltIns().getAnyType());
                ClassDescriptor classDescriptor = (ClassDescriptor) this.argument;
                SimpleFunctionDescriptorImpl simpleFunctionDescriptorImpl = new SimpleFunctionDescriptorImpl(declarationDescriptor, name, modality, 2, collection, classDescriptor);
                // The descriptor is initialized before it is returned, so callers receive it
                // already paired with a FunctionInitializer that refers to both the class
                // descriptor and the descriptor itself.
                simpleFunctionDescriptorImpl.initialize(new FunctionInitializer(classDescriptor, simpleFunctionDescriptorImpl), EmptySet.INSTANCE, null);
                return simpleFunctionDescriptorImpl;
            }
            // Creates a LazyFunctionProvider over the receiver's built-ins module and the class
            // descriptor argument. The module is checked for null first, and the receiver is also
            // wrapped in a LambdaWrapper for the provider.
            case 11: {
                Object properties = LazyFunctionProvider.PROPERTIES;
                BuiltInsContext builtInsContext = (BuiltInsModuleProvider) this.receiver;
                ModuleDescriptor builtInsModule = builtInsContext.getBuiltInsModule();
                Checks.checkNotNullExpressionValue(builtInsModule, "builtInsModule");
                ClassDescriptor classDescriptor = (ClassDescriptor) this.argument;
                LambdaWrapper lambdaWrapper = new LambdaWrapper(builtInsContext, 15);
                return new LazyFunctionProvider(builtInsModule, classDescriptor, lambdaWrapper);
            }
            // Cases 12 and 15 both go to builtInType, which switches on caseId again to tell them
            // apart; in the same way, 16 and 17 both go to resolveType.
            case 12:
                return builtInType();
            // Returns a new ModuleScope for the same containing declaration and Java class but
            // with the given ContextHolder, built on a new GlobalContext.
            case 13: {
                ModuleScope moduleScope = (ModuleScope) this.receiver;
                ContextHolder contextHolder = (ContextHolder) this.argument;
                moduleScope.getClass();
                GlobalContext globalContext = moduleScope.context;
                ComponentsHolder components = (ComponentsHolder) globalContext.components;
                components.getClass();
                ClassDescriptor classDescriptor = components.classDescriptor;
                JavaClassFinder javaClassFinder = components.javaClassFinder;
                NameResolver nameResolver = components.nameResolver;
                ClassFinder classFinder = components.classFinder;
                SignaturePropagator signaturePropagator = components.signaturePropagator;
                ErrorReporter errorReporter = components.errorReporter;
                ResolverCache resolverCache = components.resolverCache;
                InitializerEvaluator initializerEvaluator = components.initializerEvaluator;
                ConversionResolver conversionResolver = components.conversionResolver;
                SourceElementFactory sourceElementFactory = components.sourceElementFactory;
                ModuleClassResolver moduleClassResolver = components.moduleClassResolver;
                BuiltIns builtIns = components.builtIns;
                LoopChecker loopChecker = components.loopChecker;
                ModuleHolder module = components.module;
                ReflectionTypes reflectionTypes = components.reflectionTypes;
                AnnotationTypeResolver annotationTypeResolver = components.annotationTypeResolver;
                FirebaseLock firebaseLock = components.firebaseLock;
                PackageFragments packageFragments = components.packageFragments;
                ResolverSettings settings = components.settings;
                TypeChecker typeChecker = components.typeChecker;
                TypeEnhancementState typeEnhancementState = components.typeEnhancementState;
                ModuleResolver moduleResolver = components.moduleResolver;
                // Every component is read from the current holder and passed on in the
                // constructor's order, so the new ComponentsHolder is a separate object built from
                // the same parts.
                ComponentsHolder componentsCopy = new ComponentsHolder(classDescriptor, javaClassFinder, nameResolver, classFinder,
                        signaturePropagator, errorReporter, resolverCache, initializerEvaluator, conversionResolver,
                        sourceElementFactory, moduleClassResolver, builtIns, loopChecker, module, reflectionTypes,
                        annotationTypeResolver, firebaseLock, packageFragments, settings, typeChecker, typeEnhancementState,
                        moduleResolver);
                TypeParameterResolver typeParameterResolver = (TypeParameterResolver) globalContext.typeParameterResolver;
                LazyHolder lazyQualifiers = (LazyHolder) globalContext.lazyQualifiers;
                // The new context keeps the old type parameter resolver and lazy qualifiers; only
                // the components holder object differs from the receiver's context.
                GlobalContext contextCopy = new GlobalContext(componentsCopy, typeParameterResolver, lazyQualifiers);
                DeclarationDescriptor containingDeclaration = moduleScope.getContainingDeclaration();
                Checks.checkNotNullExpressionValue(containingDeclaration, "containingDeclaration");
                JavaClass javaClass = moduleScope.javaClass;
                // getContainingDeclaration is checked for null before it is used, so a scope
                // without a container fails here instead of inside the new ModuleScope.
                return new ModuleScope(contextCopy, containingDeclaration, javaClass, contextHolder);
            }
            case 15:
                return builtInType();
            case 16:
                return resolveType();
            case 17:
                return resolveType();
            // Builds ScopeSupport for the given Java package from the context of the receiver.
            case 18: {
                Object properties = ScopeSupport.PROPERTIES;
                GlobalContext context = ((ContextBase) this.receiver).context;
                JavaPackage javaPackage = (JavaPackage) this.argument;
                return new ScopeSupport(context, javaPackage);
            }
            case 19: {
                JavaClassFinder javaClassFinder = ((ComponentsHolder) ((GlobalContext) this.receiver).components).javaClassFinder;
                FqName packageFqName = ((ScopeBase) this.argument).owner.fqName;
                javaClassFinder.getClass();
                Checks.checkNotNullParameter(packageFqName, "packageFqName");
                return null;
            }
            case 20:
                return computeList();
            case 21:
                return computeList();
            case 22:
                return computeList();
            case 23:
                // Produces the deferred type's constructor by invoking its constructorSource, then
                // lets the receiver refine that constructor.
                return ((SubstitutionHolder) this.receiver).refineConstructor((TypeConstructorInfo) ((DeferredType) this.argument).constructorSource.invoke());
            // Numbers with no branch above, such as 14, 24 or -1, arrive here and end in
            // computeList's last branch.
            default:
                return computeList();
        }
    }

    /**
     * Returns a default type. Case 12 finds FunctionBuilder.CLASS_ID in the provider's module;
     * every other case, in practice 15, takes the built-in class with the argument's fully
     * qualified name from the module of the receiver context.
     */
    public final TypeHolder builtInType() {
        switch (this.caseId) {
            case 12: {
                LazyFunctionProvider lazyFunctionProvider = (LazyFunctionProvider) this.receiver;
                KProperty[] kPropertyArr = LazyFunctionProvider.PROPERTIES;
                ModuleHolder moduleHolder = lazyFunctionProvider.getComponents().module;
                FunctionBuilder.Companion.getClass();
                // The ActionScope passed to findClass pairs the class descriptor argument with the
                // provider's module, and the default type of the class found is returned.
                return Checks.findClass(moduleHolder, FunctionBuilder.CLASS_ID, new ActionScope((ClassDescriptor) this.argument, lazyFunctionProvider.getComponents().module)).getDefaultType();
            }
            default: {
                TypeHolder defaultType = ((GlobalContext) this.receiver).getModule().getBuiltIns().getBuiltInClassByFqName(((FqNameHolder) this.argument).fqName).getDefaultType();
                Checks.checkNotNullExpressionValue(defaultType, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                return defaultType;
            }
        }
    }

    /**
     * Handles cases 1 to 6. Cases 2, 3 and 5 hand a task to com.bumptech.glide.d_2.I0 together
     * with a view model's scope, and cases 2, 5 and 6 call d_2.u0 on the fragment's view, skipping
     * it when getView returns null.
     */
    public final void runAction() {
        switch (this.caseId) {
            case 1: {
                // The verbose log line is written only when g1_2.N(2) returns true; the rest of
                // the branch runs either way.
                if (androidx.fragment.app.g1_2.N(2)) {
                    Log.v("FragmentManager", "Animating to start");
                }
                androidx.fragment.app.p_2 fragmentStateManager = (androidx.fragment.app.p_2) this.receiver;
                z1_2 specialEffectsController = fragmentStateManager.f;
                Object fragment = fragmentStateManager.q;
                // The fragment must be non-null before it is passed to specialEffectsController.d,
                // together with an ActionRunnable for case 5 built on the same receiver and view
                // group.
                Checks.checkNotNull(fragment);
                ViewGroup viewGroup = (ViewGroup) this.argument;
                specialEffectsController.d(new ActionRunnable(5, fragmentStateManager, viewGroup), fragment);
                return;
            }
            // Reads the phone number from the binding's input and the current user's id, then
            // hands a PhoneNumberUpdater for that pair to the edit view model's scope.
            case 2: {
                EditPhoneNumberFragment editPhoneNumberFragment = (EditPhoneNumberFragment) this.receiver;
                String phoneNumberData = ((FragmentEditPhoneNumberBinding) this.argument).phoneNumberInput.getPhoneNumberData();
                Companion companion = EditPhoneNumberFragment.Companion;
                // String.valueOf turns the user id into text because PhoneNumberUpdater takes the
                // id as a String; case 3 casts the id to int instead.
                String userId = String.valueOf(editPhoneNumberFragment.getMainSharedViewModel().getUser().getSamUser().getUserId());
                EditPhoneNumberViewModel editPhoneNumberViewModel = (EditPhoneNumberViewModel) editPhoneNumberFragment.editPhoneNumberViewModel.getValue();
                Checks.checkNotNullParameter(userId, "userId");
                Checks.checkNotNullParameter(phoneNumberData, "phoneNumber");
                com.bumptech.glide.d_2.I0(Checks.viewModelScope(editPhoneNumberViewModel), null, new PhoneNumberUpdater(editPhoneNumberViewModel, userId, phoneNumberData, null), 3);
                View view = editPhoneNumberFragment.getView();
                if (view != null) {
                    com.bumptech.glide.d_2.u0(view);
                }
                return;
            }
            // Takes the typed code after TextHelpers.trim, then chooses the request from the
            // user's stored phone.
            case 3: {
                String code = TextHelpers.trim(String.valueOf(((FragmentPhoneBinding) this.receiver).input.getText())).toString();
                RegisteredDuoPassDialog registeredDuoPassDialog = (RegisteredDuoPassDialog) this.argument;
                String phone = RegisteredDuoPassDialog.getMainSharedViewModel(registeredDuoPassDialog).getUser().getPhone();
                // A null or empty phone sends the code to RegisteredDuoViewModel through
                // VerifyDuoCode; any other phone, for example one with digits, sends the code and
                // the user id to the shared account view model through DuoCreator.
                if (phone == null || phone.length() == 0) {
                    RegisteredDuoViewModel registeredDuoViewModel = (RegisteredDuoViewModel) registeredDuoPassDialog.registeredDuoViewModel.getValue();
                    Checks.checkNotNullParameter(code, "");
                    com.bumptech.glide.d_2.I0(Checks.viewModelScope(registeredDuoViewModel), null, new VerifyDuoCode(registeredDuoViewModel, code, null), 3);
                } else {
                    // DuoCreator takes the user id as an int, so the value is cast here.
                    int userId = (int) ((MainSharedViewModel) registeredDuoPassDialog.mainSharedViewModel.getValue()).getUser().getSamUser().getUserId();
                    UserAccountSharedViewModel userAccountSharedViewModel = (UserAccountSharedViewModel) registeredDuoPassDialog.userAccountSharedViewModel.getValue();
                    Checks.checkNotNullParameter(code, "");
                    com.bumptech.glide.d_2.I0(Checks.viewModelScope(userAccountSharedViewModel), null, new DuoCreator(userAccountSharedViewModel, userId, code, null), 3);
                }
                return;
            }
            // Passes the argument Video to the adapter's callbacks when they are set; when
            // callbacks is null the event is ignored.
            case 4: {
                Function1Lambda callbacks = (Function1Lambda) ((ContentAdapter) this.receiver).callbacks;
                if (callbacks != null) {
                    callbacks.invoke((Video) this.argument);
                }
                return;
            }
            // Calls u0 on the fragment's view if it has one, then submits the input's text, after
            // TextHelpers.trim, to the onboarding view model as a DuoCodeSubmission.
            case 5: {
                DuoCodeInputFragment duoCodeInputFragment = (DuoCodeInputFragment) this.receiver;
                View view2 = duoCodeInputFragment.getView();
                if (view2 != null) {
                    com.bumptech.glide.d_2.u0(view2);
                }
                String duoCode = TextHelpers.trim(String.valueOf(((FragmentDuoCodeInputBinding) this.argument).codeInput.getText())).toString();
                KProperty[] kPropertyArr = DuoCodeInputFragment.PROPERTIES;
                OnboardingSharedViewModel viewModel = duoCodeInputFragment.getViewModel();
                Checks.checkNotNullParameter(duoCode, "duoCodeValue");
                com.bumptech.glide.d_2.I0(Checks.viewModelScope(viewModel), null, new DuoCodeSubmission(viewModel, duoCode, null), 3);
                return;
            }
            // The default branch is case 6: it resets the signup form's error state, then stores
            // the email field's text in the view model.
            default: {
                SignupFragment signupFragment = (SignupFragment) this.receiver;
                View view3 = signupFragment.getView();
                if (view3 != null) {
                    com.bumptech.glide.d_2.u0(view3);
                }
                TextInputLayout textInputLayout = ((LoadingVerificationBinding) this.argument).inputLayout;
                Checks.checkNotNullExpressionValue(textInputLayout, "emailInputLayout");
                FragmentViewBindings.clearError(textInputLayout);
                Companion companion = SignupFragment.Companion;
                View view4 = signupFragment.getBinding().tvErrorSocialLogin;
                Checks.checkNotNullExpressionValue(view4, "tvErrorSocialLogin");
                // 8 is View.GONE, so the social login error view is hidden and takes no layout
                // space.
                view4.setVisibility(8);
                signupFragment.getBinding().emailInputLayout.setError("");
                // If getText returns null, String.valueOf yields the text "null", and that is what
                // gets trimmed and passed to setEmail.
                String email = TextHelpers.trim(String.valueOf(signupFragment.getBinding().emailEdit.getText())).toString();
                signupFragment.getViewModel().setEmail(email);
                return;
            }
        }
    }

    /**
     * Returns a list for cases 8, 20, 21 and 22, and by default for any number run() sends here
     * without a branch of its own. EmptyList is returned when case 8 finds no type arguments or
     * when the default branch's lazy supertypes are null.
     */
    public final List computeList() {
        List emptyList = EmptyList.INSTANCE;
        switch (this.caseId) {
            // Converts each type argument of the wrapped type into a TypeArgument, keeping
            // positions: STAR for star projections, and otherwise a variance taken from the
            // projection kind plus a new LazyTypeWrapper around the argument's type.
            case 8: {
                LazyTypeWrapper lazyTypeWrapper = (LazyTypeWrapper) this.receiver;
                List arguments = lazyTypeWrapper.type.getArguments();
                if (!arguments.isEmpty()) {
                    LazyMode lazyMode = LazyMode.PUBLICATION;
                    int i = 0;
                    // One lazy holder, created in PUBLICATION mode with a TypeMapper for this
                    // wrapper, is shared by the helpers of every argument.
                    LazyHolder mappedTypes = com.bumptech.glide.d_2.K0(lazyMode, new TypeMapper(lazyTypeWrapper, 0));
                    Iterable iterable = (Iterable) arguments;
                    PickerCallback pickerCallback = (PickerCallback) this.argument;
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                    for (Object item : iterable) {
                        int i2 = i + 1;
                        // i becomes negative only after counting past Integer.MAX_VALUE items and
                        // wrapping around, and that case is reported through failIndexOverflow.
                        if (i < 0) {
                            AppUtils.failIndexOverflow();
                            throw null;
                        }
                        TypeProjection typeProjection = (TypeProjection) item;
                        TypeArgument typeArgument;
                        if (typeProjection.isStarProjection()) {
                            typeArgument = TypeArgument.STAR;
                        } else {
                            Object properties = LazyTypeWrapper.PROPERTIES;
                            BaseType type = typeProjection.getType();
                            Checks.checkNotNullExpressionValue(type, "typeProjection.type");
                            // A null argument gives the new wrapper a null helper; otherwise the
                            // helper gets this wrapper, the argument's index and the shared lazy
                            // holder.
                            TypeMapperHelper typeMapperHelper = pickerCallback == null ? null : new TypeMapperHelper(lazyTypeWrapper, i, mappedTypes);
                            LazyTypeWrapper argumentWrapper = new LazyTypeWrapper(type, typeMapperHelper);
                            // Ordinal 0 gives INVARIANT, 1 gives IN and 2 gives OUT, and any other
                            // ordinal throws h0_2. For example, arguments [*, kind 1] become
                            // [STAR, IN with a wrapper], and the second argument's helper gets
                            // index 1.
                            int ordinal = typeProjection.getProjectionKind().ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new h0_2();
                                    }
                                    Object star = TypeArgument.STAR;
                                    Variance variance2 = Variance.OUT;
                                    typeArgument = new TypeArgument(variance2, argumentWrapper);
                                } else {
                                    Object star = TypeArgument.STAR;
                                    Variance variance4 = Variance.IN;
                                    typeArgument = new TypeArgument(variance4, argumentWrapper);
                                }
                            } else {
                                Object star = TypeArgument.STAR;
                                Variance variance6 = Variance.INVARIANT;
                                typeArgument = new TypeArgument(variance6, argumentWrapper);
                            }
                        }
                        arrayList2.add(typeArgument);
                        i = i2;
                    }
                    emptyList = arrayList2;
                }
                return emptyList;
            }
            // Loads type annotations for the ClassName argument through the annotation loader of
            // the receiver's deserialization components, resolving names with the context's name
            // table.
            case 20: {
                ResolverContext resolverContext = ((ResolverHolder) this.receiver).context;
                return ((DeserializationComponents) resolverContext.components).annotationLoader.loadTypeAnnotations((ClassName) this.argument, (NameTable) resolverContext.nameTable);
            }
            // Loads the annotations of the ProtoClass argument within the receiver's proto
            // container and copies them into a list.
            case 21: {
                ClassNameHolder classNameHolder = (ClassNameHolder) this.receiver;
                return IterableUtils.toList((Iterable) ((DeserializationComponents) classNameHolder.context.components).annotationLoader.loadClassAnnotations(classNameHolder.protoContainer, (ProtoClass) this.argument));
            }
            case 22: {
                ((TypeCheckerState) this.receiver).getClass();
                Iterable supertypes = (Iterable) ((SupertypeSource) this.argument).getSupertypes();
                StringMatcher stringMatcher = SubstitutionDefaults.MATCHER;
                Checks.checkNotNullParameter(null, "<this>");
                throw null;
            }
            // Refines each supertype in the receiver's lazy list with the argument holder and
            // keeps their order; a null list gives an empty result list.
            default: {
                List list = (List) ((SubstitutionContext) this.receiver).lazySupertypes.getValue();
                Iterable<SubstitutableType> iterable2 = (Iterable) (list != null ? list : emptyList);
                SubstitutionHolder substitutionHolder = (SubstitutionHolder) this.argument;
                ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2, 10));
                for (SubstitutableType substitutableType : iterable2) {
                    arrayList3.add(substitutableType.refine(substitutionHolder));
                }
                return arrayList3;
            }
        }
    }
}
