/*
 * Holds one payload in value together with an int tag in type, and methods cast value to the class
 * they need, so a holder only works with the methods that match the payload its constructor
 * stored. The tag picks behaviour inside size(), h() and then(), and the (int, int) constructor
 * uses it to choose an empty collection. Keyset methods share the f1_2 builder under the holder's
 * lock: addKey calls createKey, which consults hasKeyId, and toKeysetHandle snapshots the result.
 * Type enhancement runs through buildAbbreviatedType and computeArgumentPair, which call each
 * other recursively and carry a running qualifier index.
 */
package app.state;

import ac.c0_2;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.LruCache;
import android.view.View;

import androidx.fragment.app.h0_2;

import apis.di.RemoteModule;

import app.main.AppComponent;
import app.main.BaseApplication;
import app.context.ContextHolder;

import bd.t_2;

import c9.x5_2;

import cb.w_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.crypto.tink.shaded.protobuf.y_2;
import com.google.firebase.auth.internal.RecaptchaActivity;

import tink.proto.a1_2;
import tink.proto.d1_2;
import tink.proto.f1_2;
import tink.proto.h1_2;
import tink.proto.i1_2;
import tink.proto.t1_2;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;

import javax.crypto.NoSuchPaddingException;

import types.substitution.e0_2;
import types.substitution.f0_2;
import types.substitution.k0_2;
import types.substitution.l1_2;
import types.substitution.n1_2;
import types.substitution.o1_2;
import types.substitution.s0_2;
import types.substitution.y0_2;
import types.substitution.z_2;

import nj.r_2;
import nj.s_2;

import rb.v;

import va.p_2;

import xi.x0_2;

public final class TaggedHolder implements ba.a_2, ib.j_2, OnFailureListener, Continuation, wb.a_2, dd.n_2, tk.a_2 {
    /**
     * Tag chosen by the constructor; size(), h() and then() branch on it, so it must agree with
     * the class stored in value.
     */
    public int type;
    /**
     * Payload whose runtime class is fixed by the constructor; methods cast it without checking,
     * so a mismatch fails with ClassCastException.
     */
    public Object value;

    /**
     * Tag 23 with nc.d_2.M as the payload.
     */
    public TaggedHolder() {
        nc.d_2 defaultValue = nc.d_2.M;
        this.type = 23;
        this.value = defaultValue;
    }

    /**
     * Rejects a null access object before wrapping the bytes in jb.a_2 under tag 7, which size()
     * then reports as the byte length.
     */
    public static TaggedHolder fromSecretKeyBytes(byte[] keyBytes, p_2 access) {
        if (access == null) {
            throw new NullPointerException("SecretKeyAccess required");
        } else {
            return new TaggedHolder(jb.a_2.a(keyBytes), 7);
        }
    }

    @Override
    public final Object a(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Delegates to the ib.l_2 stored by the ib.l_2 constructor (tag 6), passing null as the
        // second argument.
        return ((ib.l_2) this.value).b(str, null);
    }

    /**
     * Holding the lock across createKey and the append keeps another addKey from picking the same
     * id between the uniqueness check and the moment the key joins the builder.
     */
    public final void addKey(d1_2 template) throws GeneralSecurityException {
        synchronized (this) {
            h1_2 key;
            synchronized (this) {
                key = createKey(va.o_2.d(template), template.E());
            }
            // e() is called on the builder before its message b is changed, the same step
            // createKey repeats before each field it sets.
            y_2 builder = (f1_2) value;
            builder.e();
            i1_2.B((i1_2) builder.b, key);
        }
    }

    /**
     * The id is unique only against keys already in the builder, which is why addKey keeps the
     * lock until the new key is appended.
     */
    public final synchronized h1_2 createKey(a1_2 keyData, t1_2 prefixType) throws GeneralSecurityException {
        int iIntValue;
        synchronized (this) {
            do {
                int ignored = w_2.a;
                SecureRandom secureRandom = new SecureRandom();
                byte[] bArr = new byte[4];
                iIntValue = 0;
                // Draw random positive 31-bit ids until a non-zero one comes up.
                while (iIntValue == 0) {
                    secureRandom.nextBytes(bArr);
                    // Masking the top byte with 0x7F clears the sign bit, so ids fall in 1 to
                    // 2^31-1; for example, bytes 0x80, 0x00, 0x00, 0x01 give 1.
                    iIntValue = (bArr[0] & Byte.MAX_VALUE) << 24;
                    iIntValue = ((bArr[1] & 255) << 16) | iIntValue | ((bArr[2] & 255) << 8) | (bArr[3] & 255);
                }
            } while (hasKeyId(iIntValue));
        }
        if (prefixType == t1_2.UNKNOWN_PREFIX) {
            throw new GeneralSecurityException("unknown output prefix type");
        }
        // Key data, id, the C() field and the prefix type are each set after an e() call, then b()
        // builds the key.
        y_2 y_ = h1_2.J();
        y_.e();
        h1_2.A((h1_2) y_.b, keyData);
        y_.e();
        h1_2.D((h1_2) y_.b, iIntValue);
        y_.e();
        h1_2.C((h1_2) y_.b);
        y_.e();
        h1_2.B((h1_2) y_.b, prefixType);
        return (h1_2) y_.b();
    }

    /**
     * Collects writeJson output in memory; an IOException is dropped and whatever was written up
     * to that point is returned.
     */
    public final String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(obj, stringWriter);
        } catch (IOException unused) {
        }

        return stringWriter.toString();

    }

    @Override
    public final void f(Typeface typeface) {
        // Calls i(false) on the c_2 in value only when its o method accepts the typeface.
        c_2 target = (c_2) this.value;
        if (target.o(typeface)) {
            target.i(false);
        }
    }

    /**
     * Forwards the bundle to the mb.b_2 in value together with two fixed string arguments.
     */
    @Override
    public final void g(Bundle bundle) {
        ((mb.b_2) ((mb.a_2) this.value)).a("clx", "_ae", bundle);
    }

    /**
     * Creates an empty instance: tag 17 reads value as a Type, and any other tag reads it as a
     * no-argument Constructor.
     */
    @Override
    public final Object h() {

        switch (type) {
            case 17:
                Type type = (Type) value;
                // Only a parameterized type whose first argument is a class is accepted; for
                // example, EnumSet<Color> yields EnumSet.noneOf(Color.class), while a raw EnumSet
                // or a type-variable argument throws t_2.
                if (!(type instanceof ParameterizedType)) {
                    throw new t_2("Invalid EnumSet type: " + ((Type) value).toString());
                }
                Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (type2 instanceof Class) {
                    return EnumSet.noneOf((Class) type2);
                }
                throw new t_2("Invalid EnumSet type: " + ((Type) value).toString());
            default:
                try {
                    return ((Constructor) value).newInstance();
                } catch (InstantiationException e2) {
                    throw new RuntimeException("Failed to invoke constructor '" + gd.c_2.b((Constructor) value) + "' with no args", e2);
                } catch (InvocationTargetException e3) {
                    // The constructor's own exception, not the reflective wrapper, is attached as
                    // the cause.
                    throw new RuntimeException("Failed to invoke constructor '" + gd.c_2.b((Constructor) value) + "' with no args", e3.getCause());
                } catch (IllegalAccessException e4) {
                    la.b_2 accessor = gd.c_2.a;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e4);
                }
        }

    }

    /**
     * Builds a kc.e_2 encoder over the writer from the four settings in the kc.d_2 held in value,
     * encodes obj with h, calls j, and flushes the encoder's writer so the output reaches writer
     * before returning.
     */
    public final void writeJson(Object obj, Writer writer) throws IOException {
        kc.d_2 config = (kc.d_2) this.value;
        kc.e_2 encoder = new kc.e_2(writer, config.a, config.b, config.c, config.d);
        encoder.h(obj);
        encoder.j();
        encoder.b.flush();
    }

    /**
     * Enhances one simple type using the qualifiers at index, then recurses into its arguments at
     * the following indices. position is 1 for a flexible lower bound, 2 for its upper bound and 3
     * for a plain type, as computeArgumentPair passes them. The result holds the new type (null
     * when nothing changed), the number of indices consumed by the type and its arguments, and a
     * flag set when nullability changed and qualifiers.d is true.
     */
    public final androidx.appcompat.widget.a_2 buildAbbreviatedType(f0_2 simpleType, x1.a_2 qualifiersAt, int index, int position, boolean rawBound, boolean superTypes) {
        q7.a_2.t(position, "<this>");
        // When superTypes and rawBound both hold, arguments are left as they are but still consume
        // one index each.
        int shouldEnhance = superTypes && rawBound ? 0 : 1;
        // A plain type without arguments returns at once, consuming only its own index and
        // ignoring its qualifiers.
        if (position == 3 && simpleType.I0().isEmpty()) {
            return new androidx.appcompat.widget.a_2(null, 1, false);
        }
        xi.i_2 classifier = simpleType.K0().n();
        // Without a classifier there is nothing to map, so the type is skipped the same way.
        if (classifier == null) {
            return new androidx.appcompat.widget.a_2(null, 1, false);
        }
        nj.c_2 qualifiers = (nj.c_2) qualifiersAt.invoke(Integer.valueOf(index));
        yi.i_2 enhancedAnnotations = s_2.a;
        q7.a_2.t(position, "<this>");

        // Swap a read-only or mutable collection classifier for its counterpart when the qualifiers ask for it.
        xi.i_2 enhancedClassifier;
        found: {
            // Read-only swaps happen only on a lower bound (position 1) whose class is in the
            // mutable-to-read-only map; mutable swaps happen only on an upper bound (position 2)
            // found in wi.d_2.k. Plain types do not swap.
            if (position != 3 && classifier instanceof xi.g_2) {
                if (qualifiers.b == nj.d_2.READ_ONLY && position == 1) {
                    xi.g_2 classDescriptor = (xi.g_2) classifier;
                    String mapperName = wi.d_2.a;
                    vj.e_2 fqName = yj.e_2.g(classDescriptor);
                    HashMap mutableToReadOnly = wi.d_2.j;
                    if (mutableToReadOnly.containsKey(fqName)) {
                        vj.c_2 readOnlyId = (vj.c_2) mutableToReadOnly.get(yj.e_2.g(classDescriptor));
                        if (readOnlyId == null) {
                            throw new IllegalArgumentException("Given class " + classDescriptor + " is not a mutable collection");
                        }
                        enhancedClassifier = ck.c_2.e(classDescriptor).j(readOnlyId);
                        break found;
                    }
                }
                nj.d_2 mutable = nj.d_2.MUTABLE;
                if (qualifiers.b == mutable && position == 2) {
                    xi.g_2 classDescriptor = (xi.g_2) classifier;
                    String mapperName = wi.d_2.a;
                    vj.e_2 fqName = yj.e_2.g(classDescriptor);
                    if (wi.d_2.k.containsKey(fqName)) {
                        enhancedClassifier = wi.e_2.a(classDescriptor);
                    } else {
                        enhancedClassifier = null;
                    }
                } else {
                    enhancedClassifier = null;
                }
            } else {
                enhancedClassifier = null;
            }
        }
        q7.a_2.t(position, "<this>");
        Boolean enhancedNullability;
        // Plain types get no nullability change; for bounds, the first mapped case gives TRUE and
        // the second FALSE, while any other case or a null nullability leaves the flag null.
        if (position != 3) {
            nj.f_2 nullability = qualifiers.a;
            int mapped;
            if (nullability == null) {
                mapped = -1;
            } else {
                mapped = r_2.$SwitchMap$nj$f_2[nullability.ordinal()];
            }
            if (mapped == 1) {
                enhancedNullability = Boolean.TRUE;
            } else if (mapped == 2) {
                enhancedNullability = Boolean.FALSE;
            } else {
                enhancedNullability = null;
            }
        } else {
            enhancedNullability = null;
        }
        y0_2 typeConstructor;
        // The swapped classifier's constructor is used when there is one, so its parameters drive
        // the argument loop below.
        if (enhancedClassifier == null || (typeConstructor = enhancedClassifier.g()) == null) {
            typeConstructor = simpleType.K0();
        }
        tb.h_2.i(typeConstructor, "enhancedClassifier?.typeConstructor ?: constructor");
        // Indices are numbered depth-first: the type takes index and its arguments follow. For
        // Map<String, List<Int>> at 0, String is 1, List is 2 and Int is 3, giving an
        // argumentCount of 4.
        int i3 = index + 1;
        Iterable arguments = (Iterable) simpleType.I0();
        List parameters = typeConstructor.p();
        tb.h_2.i(parameters, "typeConstructor.parameters");
        Iterable parameterIterable = (Iterable) parameters;
        Iterator argumentIterator = arguments.iterator();
        Iterator parameterIterator = parameterIterable.iterator();
        ArrayList enhancedArguments = new ArrayList<>(Math.min(wh.n_2.V0(arguments, 10), wh.n_2.V0(parameterIterable, 10)));
        // Arguments and parameters are paired in order, and the loop stops at the shorter list.
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            Object next = argumentIterator.next();
            x0_2 parameter = (x0_2) parameterIterator.next();
            mk.d1_2 argument = (mk.d1_2) next;
            l0.g_2 argumentResult;
            if (shouldEnhance == 0) {
                argumentResult = new l0.g_2(null, 0);
            } else if (!argument.b()) {
                argumentResult = computeArgumentPair(argument.getType().N0(), qualifiersAt, i3, superTypes);
            } else if (((nj.c_2) qualifiersAt.invoke(Integer.valueOf(i3))).a == nj.f_2.FORCE_FLEXIBILITY) {
                n1_2 unwrapped = argument.getType().N0();
                argumentResult = new l0.g_2(nc.d_2.x(com.bumptech.glide.d_2.M0(unwrapped).R0_2(false),
                        com.bumptech.glide.d_2.D1(unwrapped).R0_2(true)), 1);
            } else {
                argumentResult = new l0.g_2(null, 1);
            }
            // Moves past the indices the argument consumed, so the next sibling reads its own
            // qualifiers.
            i3 += argumentResult.a;
            z_2 enhancedType = (z_2) argumentResult.b;
            o1_2 projection;
            k0_2 enhancedArgument;
            if (enhancedType == null) {
                // If the classifier was swapped, unenhanced arguments are rebuilt against the new
                // parameters so they line up with the new constructor; otherwise a null entry
                // keeps the original.
                if (enhancedClassifier == null || argument.b()) {
                    enhancedArgument = enhancedClassifier != null ? l1_2.l(parameter) : null;
                } else {
                    enhancedType = argument.getType();
                    tb.h_2.i(enhancedType, "arg.type");
                    projection = argument.a();
                    tb.h_2.i(projection, "arg.projectionKind");
                    enhancedArgument = com.bumptech.glide.c_2.q(enhancedType, projection, parameter);
                }
            } else {
                projection = argument.a();
                tb.h_2.i(projection, "arg.projectionKind");
                enhancedArgument = com.bumptech.glide.c_2.q(enhancedType, projection, parameter);
            }
            enhancedArguments.add(enhancedArgument);
        }
        int argumentCount = i3 - index;
        // When nothing changed at any level, the result is null but still carries the count, so
        // the caller's index stays in step.
        if (enhancedClassifier == null && enhancedNullability == null) {
            boolean nothingEnhanced = true;
            for (Object enhancedArgument : enhancedArguments) {
                if (enhancedArgument != null) {
                    nothingEnhanced = false;
                    break;
                }
            }
            if (nothingEnhanced) {
                return new androidx.appcompat.widget.a_2(null, argumentCount, false);
            }
        }
        // There are up to three annotation sources: the type's own, plus the fixed sets for a
        // mutability change or a nullability change when one happened.
        yi.h_2[] annotations = new yi.h_2[3];
        annotations[0] = simpleType.k();
        yi.i_2 mutabilityAnnotations = s_2.b;
        annotations[1] = enhancedClassifier == null ? null : mutabilityAnnotations;
        yi.i_2 nullabilityAnnotations = s_2.a;
        annotations[2] = enhancedNullability == null ? null : nullabilityAnnotations;
        ArrayList presentAnnotations = wh.m_2.W(annotations);
        int size = presentAnnotations.size();
        if (size == 0) {
            throw new IllegalStateException("At least one Annotations object expected");
        }
        // A single source is used directly, and several are combined into one yi.i_2.
        s0_2 attributes = yb.g_2.x0(size != 1 ? new yi.i_2(1, wh.r_2.H1(presentAnnotations)) : (yi.h_2) wh.r_2.y1(presentAnnotations));
        Iterable originalArguments = (Iterable) simpleType.I0();
        Iterator enhancedIterator = enhancedArguments.iterator();
        Iterator originalIterator = originalArguments.iterator();
        ArrayList mergedArguments = new ArrayList<>(Math.min(wh.n_2.V0(enhancedArguments, 10), wh.n_2.V0(originalArguments, 10)));
        // A non-null enhanced argument replaces the original at the same position, and a null
        // entry keeps the original.
        while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
            Object next = enhancedIterator.next();
            mk.d1_2 original = (mk.d1_2) originalIterator.next();
            mk.d1_2 enhanced = (mk.d1_2) next;
            if (enhanced != null) {
                original = enhanced;
            }
            mergedArguments.add(original);
        }
        // The enhanced nullability, when present, replaces the original flag from L0().
        f0_2 resultType = nc.d_2.W(attributes, typeConstructor, mergedArguments,
                enhancedNullability != null ? enhancedNullability.booleanValue() : simpleType.L0(), null);
        // When qualifiers.c is set, the built type is wrapped in nj.e_2.
        if (qualifiers.c) {
            ((ij.b_2) value).getClass();
            resultType = new nj.e_2(resultType);
        }
        return new androidx.appcompat.widget.a_2(resultType, argumentCount, enhancedNullability != null && qualifiers.d);
    }

    /**
     * Returns the enhanced type, or null when unchanged, with the number of indices consumed.
     * Types for which yb.g_2.k0 holds are skipped with a count of 1. Flexible types enhance both
     * bounds at the same index i, and the count comes from the lower bound.
     */
    public final l0.g_2 computeArgumentPair(n1_2 unwrappedType, x1.a_2 qualifiersAt, int i, boolean superTypes) {
        boolean isError = yb.g_2.k0(unwrappedType);
        n1_2 enhanced = null;
        if (isError) {
            return new l0.g_2(null, 1);
        }
        l0.g_2 result;
        if (unwrappedType instanceof mk.t_2) {
            boolean rawBound = unwrappedType instanceof e0_2;
            mk.t_2 flexibleType = (mk.t_2) unwrappedType;
            androidx.appcompat.widget.a_2 lowerResult = buildAbbreviatedType(flexibleType.b, qualifiersAt, i, 1, rawBound, superTypes);
            androidx.appcompat.widget.a_2 upperResult = buildAbbreviatedType(flexibleType.c, qualifiersAt, i, 2, rawBound, superTypes);
            f0_2 lower = (f0_2) lowerResult.c;
            // If neither bound changed, enhanced stays null.
            if (lower != null || (f0_2) upperResult.c != null) {
                // With neither flag set, a missing bound falls back to the original one; a raw
                // flexible type is rebuilt as kj.g_2, and any other with nc.d_2.x.
                if (!lowerResult.a && !upperResult.a) {
                    f0_2 upperBound = flexibleType.c;
                    f0_2 lowerBound = flexibleType.b;
                    if (lower == null) {
                        lower = lowerBound;
                    }
                    f0_2 upper = (f0_2) upperResult.c;
                    if (upper == null) {
                        upper = upperBound;
                    }
                    if (rawBound) {
                        enhanced = new kj.g_2(lower, upper);
                    } else {
                        enhanced = nc.d_2.x(lower, upper);
                    }
                } else {
                    // When a flag is set, an enhanced upper bound is paired with the enhanced
                    // lower (or with itself if the lower is missing); otherwise the enhanced lower
                    // alone is used. The result is passed to J1 together with the original type.
                    n1_2 bound = lower;
                    f0_2 upper = (f0_2) upperResult.c;
                    if (upper != null) {
                        if (lower == null) {
                            lower = upper;
                        }
                        bound = nc.d_2.x(lower, upper);
                    } else {
                        tb.h_2.g(bound);
                    }
                    enhanced = com.bumptech.glide.d_2.J1(unwrappedType, bound);
                }
            }
            result = new l0.g_2(enhanced, lowerResult.b);
        } else {
            // Apart from flexible types, only simple f0_2 types are expected, and anything else
            // throws h0_2.
            if (!(unwrappedType instanceof f0_2)) {
                throw new h0_2();
            }
            androidx.appcompat.widget.a_2 simpleResult = buildAbbreviatedType((f0_2) unwrappedType, qualifiersAt, i, 3, false, superTypes);
            // A set flag routes the result through J1 with the original type, as for flexible
            // types.
            result = new l0.g_2(simpleResult.a ? com.bumptech.glide.d_2.J1(unwrappedType, (f0_2) simpleResult.c) : (f0_2) simpleResult.c, simpleResult.b);
        }
        return result;
    }

    /**
     * Tag 9 treats value as a Uri and returns a copy built from it; other tags treat value as a
     * RecaptchaAction to run on the client the task produced.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        if (this.type == 9) {
            v unused = RecaptchaActivity.d0;
            Uri.Builder builder = ((Uri) this.value).buildUpon();
            if (task.isSuccessful()) {
                a2.c_2.s(task.getResult());
                throw null;
            } else {
                // On failure the error is logged and the Uri is returned unchanged.
                Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
            }
            return builder.build();
        }
        if (task.isSuccessful()) {
            // The task returned by the client's executeTask becomes the continuation's result.
            return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.value);
        }
        Exception exception = task.getException();
        x7.f_2.m(exception);
        Exception exc = exception;
        // Only rb.o_2 failures are absorbed: they are logged at INFO level and turned into a
        // successful empty-string result, while other failures remain failed tasks.
        if (!(exc instanceof rb.o_2)) {
            return Tasks.forException(exception);
        }
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exc.getMessage());
        }
        return Tasks.forResult("");

    }

    /**
     * Wires an AppComponent from a ContextHolder over the BaseApplication in value and the
     * builder's RemoteModule, creating a new RemoteModule when the builder holds none.
     */
    public final Object createRemoteModule() {
        x5_2 builder = new x5_2((a2.c_2) null);
        ContextHolder contextHolder = new ContextHolder((BaseApplication) value);
        builder.b = contextHolder;
        if ((RemoteModule) builder.c == null) {
            builder.c = new RemoteModule();
        }
        return new AppComponent(contextHolder, (RemoteModule) builder.c);
    }

    /**
     * Builds the keyset message from the builder and wraps it with va.h_2.a; it shares the lock
     * with addKey, so a half-added key is not captured.
     */
    public final synchronized va.h_2 toKeysetHandle() {
        return va.h_2.a((i1_2) ((f1_2) value).b());
    }

    /**
     * Scans the keys currently in the builder's message and compares each key's F() with i;
     * createKey uses it to reject ids already taken.
     */
    public final synchronized boolean hasKeyId(int i) {
        Iterator it2 = Collections.unmodifiableList(((i1_2) ((f1_2) value).b).E()).iterator();
        while (it2.hasNext()) {
            if (((h1_2) it2.next()).F() == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty pattern string in desc gives false; otherwise the pattern comes from the la.m_2 in
     * value, and the result is true only when it matches the whole input, not just a prefix.
     */
    public final boolean matchesPattern(CharSequence input, kd.i_2 desc) {
        String str = desc.b;
        if (str.length() == 0) {
            return false;
        }
        Matcher matcher = ((la.m_2) value).k(str).matcher(input);
        return matcher.lookingAt() && matcher.matches();
    }

    @Override
    public final void onFailure(Exception exception) {
        // Only kb.k_2 failures reschedule: the delay in refresher.b is updated and the next run is
        // posted that many seconds later.
        if (exception instanceof kb.k_2) {
            i8.a_2 logger = rb.g_2.e;
            logger.e("Failure to refresh token; scheduling refresh after failure");
            rb.f_2 owner = (rb.f_2) value;
            rb.g_2 refresher = owner.b;
            int i = (int) refresher.b;
            // Double the delay up to 960 seconds; unknown delays restart at 30.
            long j = 2L * refresher.b;
            // For example, 30 gives 60, 480 gives 960 and 960 stays 960, while a value such as 45
            // or 0 restarts at 30, so the delay stays on the 30 times 2^n ladder.
            if (!(i == 30 || i == 60 || i == 120 || i == 240 || i == 480)) {
                j = i == 960 ? 960L : 30L;
            }
            refresher.b = j;
            long currentTimeMillis = System.currentTimeMillis();
            // refresher.a records the wall-clock time of the next attempt in milliseconds; the
            // same delay is used to post refresher.d on refresher.c.
            refresher.a = (refresher.b * 1000) + currentTimeMillis;
            logger.e(com.google.android.gms.internal.firebase_auth_api.a_2.i("Scheduling refresh for ", refresher.a));
            refresher.c.postDelayed(refresher.d, refresher.b * 1000);
        }
    }

    /**
     * Sets the view to GONE only when it has a parent, then calls a(0) on the ga.k_2 in value in
     * either case.
     */
    public final void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((ga.k_2) this.value).a(0);
    }

    /**
     * Holding the controller's lock serializes concurrent crashes. The timestamp is taken before
     * the report task is queued through controller.e, and yb.c0_2.a waits on that task. Exceptions
     * from waiting are logged and not rethrown.
     */
    public final void handleUncaughtException(c0_2 provider, Thread thread, Throwable throwable) {
        yb.o_2 controller = (yb.o_2) this.value;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long timestamp = System.currentTimeMillis();
            Task task = controller.e.Q(new yb.k_2(controller, timestamp, throwable, thread, provider));
            try {
                yb.c0_2.a(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Tag 5 reads value as a protobuf l_2 and tag 7 as the byte wrapper from fromSecretKeyBytes;
     * every other tag assumes an LruCache.
     */
    public final int size() {
        return switch (type) {
            case 5 -> ((com.google.crypto.tink.shaded.protobuf.l_2) value).size();
            case 7 -> ((jb.a_2) value).a.length;
            default -> ((LruCache) value).size();
        };
    }

    @Override
    public final Iterable t(Object obj) {
        // Maps each supertype of the given classifier through outer.f and keeps the supertypes'
        // order. A supertype is dropped when its classifier's a() is not a class descriptor or
        // when f returns null.
        wi.p_2 outer = (wi.p_2) this.value;
        xi.i_2 classifier = (xi.g_2) obj;
        oi.s_2[] properties = wi.p_2.I;
        tb.h_2.j(outer, "this$0");
        Collection collection = classifier.g().o();
        tb.h_2.i(collection, "it.typeConstructor.supertypes");
        Iterable supertypes = (Iterable) collection;
        ArrayList arrayList = new ArrayList<>();
        for (z_2 supertype : (Iterable<z_2>) supertypes) {
            xi.i_2 declared = supertype.K0().n();
            jj.i_2 mapped = null;
            xi.i_2 original;
            if (declared != null) {
                original = declared.a();
            } else {
                original = null;
            }
            xi.g_2 classDescriptor;
            if (original instanceof xi.g_2) {
                classDescriptor = (xi.g_2) original;
            } else {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                mapped = outer.f(classDescriptor);
            }
            if (mapped != null) {
                arrayList.add(mapped);
            }
        }
        return arrayList;
    }

    /**
     * Tag 20 with an x7.f0_2 that receives this holder and the size limit.
     */
    public TaggedHolder(int maxSize) {
        this.type = 20;
        this.value = new x7.f0_2(this, maxSize, 1);
    }

    /**
     * The second argument is ignored: tag 16 stores null, 19 an la.m_2(100, 17), 25 an empty
     * LinkedHashSet, and any other tag an empty HashMap.
     */
    public TaggedHolder(int type, int unused) {
        this.type = type;
        if (type != 16) {
            if (type != 19) {
                if (type != 25) {
                    this.value = new HashMap<>();
                    return;
                }
                this.value = new LinkedHashSet<>();
                return;
            }
            this.value = new la.m_2(100, 17);
            return;
        }
        this.value = null;
    }

    /**
     * Sizes the tag-20 holder from device memory through memoryCacheSize.
     */
    public TaggedHolder(Context context) {
        this(memoryCacheSize(context));
    }

    // A seventh of the app's memory class, in bytes.
    private static int memoryCacheSize(Context context) {
        StringBuilder shared = qd.e0_2.a;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // Apps flagged for a large heap use the large memory class. The product is computed in
        // long before dividing; for example, 256 MB gives 268435456 / 7 = 38347922 bytes.
        return (int) (((context.getApplicationInfo().flags & 0x100000) != 0
                ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1048576L / 7L);
    }

    /**
     * Tag 10, the payload then() uses outside tag 9.
     */
    public TaggedHolder(RecaptchaAction action) {
        this.type = 10;
        this.value = action;
    }

    /**
     * Tag 6, the payload that a(String) delegates to.
     */
    public TaggedHolder(ib.l_2 factory) {
        this(factory, 6);
    }

    public TaggedHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Tag 24 with a vk.f_2 payload.
     */
    public TaggedHolder(vk.f_2 value) {
        this.type = 24;
        this.value = value;
    }
}
