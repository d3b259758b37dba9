/*
 * Descriptor for the annotation named by o_2.w. Source and type come from the base class. Its
 * argument map is computed lazily from an AnnotationArgumentsLambda given this descriptor and 19,
 * held in an lk.k_2 from the context's storage manager.
 */
package descriptors.annotations;

import ii.q_2;
import ii.v;

import java.util.Map;

import lk.p_2;
import lk.t_2;

import oi.s_2;

import onboarding.AnnotationArgumentsLambda;

import builtins.o_2;

public final class LazyJavaRetentionAnnotation extends LazyJavaAnnotationDescriptor {
    public static final s_2[] $$delegatedProperties3 = {v.c(new q_2(v.a(LazyJavaRetentionAnnotation.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    public final lk.k_2 allValueArgumentsLazy;

    public LazyJavaRetentionAnnotation(mj.a_2 javaAnnotation, c3.h_2 lazyJavaResolverContext) {
        tb.h_2.j(javaAnnotation, "annotation");
        tb.h_2.j(lazyJavaResolverContext, "c");
        // The annotation and context pass through j before super runs, so this subclass does not
        // accept a null annotation.
        super(lazyJavaResolverContext, javaAnnotation, o_2.w);
        t_2 storageManager = lazyJavaResolverContext.h();

        int lambdaId = 19;
        AnnotationArgumentsLambda lambda = new AnnotationArgumentsLambda(this, lambdaId);
        p_2 lockBasedStorageManager = (p_2) storageManager;
        lockBasedStorageManager.getClass();
        this.allValueArgumentsLazy = new lk.k_2(lockBasedStorageManager, lambda);
    }

    @Override
    public final Map b() {
        // Overrides the base b(), which returns u_2.a, by reading the lazily built map through G
        // with its own property metadata.
        return (Map) com.bumptech.glide.c_2.G(this.allValueArgumentsLazy, $$delegatedProperties3[0]);
    }
}
