/*
 * Descriptor for the annotation named by o_2.m. Source and type come from the base class. Its
 * argument map comes lazily from the shared DeprecatedAnnotationProvider, held in an lk.k_2
 * created from the context's storage manager.
 */
package descriptors.annotations;

import ii.q_2;
import ii.v;

import java.util.Map;

import lk.p_2;
import lk.t_2;

import oi.s_2;

import builtins.o_2;

public final class LazyJavaTargetAnnotation extends LazyJavaAnnotationDescriptor {
    public static final s_2[] $$delegatedProperties2 = {v.c(new q_2(v.a(LazyJavaTargetAnnotation.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    public final lk.k_2 allValueArgumentsLazy;

    public LazyJavaTargetAnnotation(mj.a_2 javaAnnotation, c3.h_2 lazyJavaResolverContext) {
        // Only the context is checked; the annotation may be null, in which case the base class
        // uses t0_2.a as the source.
        tb.h_2.j(lazyJavaResolverContext, "c");
        super(lazyJavaResolverContext, javaAnnotation, o_2.m);
        t_2 storageManager = lazyJavaResolverContext.h();
        DeprecatedAnnotationProvider deprecatedAnnotationProvider = DeprecatedAnnotationProvider.INSTANCE;
        p_2 lockBasedStorageManager = (p_2) storageManager;
        lockBasedStorageManager.getClass();
        this.allValueArgumentsLazy = new lk.k_2(lockBasedStorageManager, deprecatedAnnotationProvider);
    }

    @Override
    public final Map b() {
        // Returns the provider's V result instead of the base class's u_2.a.
        return (Map) com.bumptech.glide.c_2.G(this.allValueArgumentsLazy, $$delegatedProperties2[0]);
    }
}
