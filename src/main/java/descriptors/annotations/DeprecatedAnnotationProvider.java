/*
 * Zero-argument supplier, shared through INSTANCE. LazyJavaTargetAnnotation reads it as its
 * argument map: V applied to gj.c_2.a paired with the text "Deprecated in Java".
 */
package descriptors.annotations;

import ak.u_2;

public final class DeprecatedAnnotationProvider extends ii.l_2 implements hi.a_2 {
    public static final DeprecatedAnnotationProvider INSTANCE = new DeprecatedAnnotationProvider();

    public DeprecatedAnnotationProvider() {
        super(0);
    }

    @Override
    public final Object b() {
        return com.bumptech.glide.c_2.V(new vh.h_2(gj.c_2.a, new u_2("Deprecated in Java")));
    }
}
