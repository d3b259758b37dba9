/*
 * One-argument function that maps a module to a type. It looks up a value parameter via c_2.w with
 * gj.c_2.b and the entry that module.l().j returns for o_2.t. If a typed parameter is found, its
 * type is returned; otherwise a marker type is built from UNMAPPED_ANNOTATION_TARGET_TYPE.
 */
package descriptors.annotations;

import aj.a1_2;

import types.substitution.z_2;

import builtins.o_2;

import xi.a0_2;
import xi.d1_2;

public final class AnnotationTargetTypeResolver extends ii.l_2 implements hi.b_2 {
    public static final AnnotationTargetTypeResolver INSTANCE = new AnnotationTargetTypeResolver();

    public AnnotationTargetTypeResolver() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        z_2 type;
        a0_2 module = (a0_2) obj;
        tb.h_2.j(module, "module");
        d1_2 valueParameter = com.bumptech.glide.c_2.w(gj.c_2.b, module.l().j(o_2.t));
        if (valueParameter != null) {
            type = ((a1_2) valueParameter).getType();
        } else {
            type = null;
        }
        // Both a missing parameter and a parameter with a null type end here, so callers get a
        // marker type, never null.
        if (type == null) {
            return ok.j_2.c(ok.i_2.UNMAPPED_ANNOTATION_TARGET_TYPE);
        }
        return type;
    }
}
