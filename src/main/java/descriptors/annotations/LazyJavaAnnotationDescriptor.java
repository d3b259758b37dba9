/*
 * Describes a Java annotation by its fqName, its source and a lazily computed type. The source
 * comes from the resolver context when an annotation is given and falls back to t0_2.a when none
 * is. The type is held in an lk.k_2 created from the context's storage manager with a
 * TaskDispatcher. getType reads it through G with the delegated-property metadata. Subclasses
 * supply the argument map that b() returns here as u_2.a.
 */
package descriptors.annotations;

import app.datastore2.TaskDispatcher;

import ii.q_2;
import ii.v;

import java.util.Map;

import lk.p_2;
import lk.t_2;

import types.substitution.f0_2;
import types.substitution.z_2;

import oi.s_2;

import wh.r_2;
import wh.u_2;

import xi.t0_2;

public class LazyJavaAnnotationDescriptor implements yi.c_2, hj.h_2 {
    /**
     * The single entry describes the delegated type property; getType passes it to G together with
     * typeLazy.
     */
    public static final s_2[] $$delegatedProperties = {v.c(new q_2(v.a(LazyJavaAnnotationDescriptor.class), "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;"))};

    public final vj.c_2 fqName;
    public final mj.b_2 javaAnnotation;

    public final t0_2 source;
    public final lk.k_2 typeLazy;

    public LazyJavaAnnotationDescriptor(c3.h_2 lazyJavaResolverContext, mj.a_2 javaAnnotation, vj.c_2 fqName) {
        tb.h_2.j(lazyJavaResolverContext, "c");
        tb.h_2.j(fqName, "fqName");
        this.fqName = fqName;
        // A null annotation is allowed: the source becomes t0_2.a, and the javaAnnotation field
        // below becomes null.
        this.source = javaAnnotation != null ? ((dm.a_2) ((ij.a_2) lazyJavaResolverContext.a).j).o0(javaAnnotation) : t0_2.a;
        t_2 storageManager = lazyJavaResolverContext.h();

        // The annotation's type is computed lazily by the storage manager.
        int lambdaId = 15;
        // The dispatcher gets 15, the resolver context and this descriptor, and is the computation
        // that typeLazy wraps.
        final TaskDispatcher typeComputation = new TaskDispatcher(lambdaId, lazyJavaResolverContext, this);
        p_2 storageManagerImpl = (p_2) storageManager;
        storageManagerImpl.getClass();
        this.typeLazy = new lk.k_2(storageManagerImpl, typeComputation);
        // Keeps only r_2.k1 applied to the annotation's a() result, or null when no annotation was
        // passed.
        this.javaAnnotation = javaAnnotation != null ? (mj.b_2) r_2.k1(((dj.e_2) javaAnnotation).a()) : null;
    }

    @Override
    public final vj.c_2 a() {
        return this.fqName;
    }

    @Override
    public Map b() {
        return u_2.a;
    }

    @Override
    public final void c() {
    }

    @Override
    public final t0_2 e() {
        return this.source;
    }

    @Override
    public final z_2 getType() {
        return (f0_2) com.bumptech.glide.c_2.G(this.typeLazy, $$delegatedProperties[0]);
    }
}
