package app.typemap

import types.substitution.c_2
import types.substitution.f0_2
import types.substitution.j1_2
import types.substitution.o1_2
import types.substitution.x0_2
import app.typemap.b_2
import pk.f_2
import pk.g_2

/**
 * Substitutes each type with [substitutor] in invariant position, converting it through
 * [typeContext] before and after the substitution.
 */
internal class SubstitutingTypeMapper(
    private val typeContext: b_2,
    private val substitutor: j1_2,
) : c_2() {

    override fun e(state: x0_2, type: f_2): g_2 {
        // The cast throws ClassCastException when the converted type is not an f0_2.
        val simpleType = typeContext.P(type) as f0_2
        val substituted = substitutor.i(simpleType, o1_2.INVARIANT)
        // The !! throws NullPointerException when the substituted type converts back to null.
        return typeContext.n(substituted)!!
    }
}
