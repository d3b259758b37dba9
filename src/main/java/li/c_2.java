/*
 * Forwards every method, including g(until) through the underlying Random, to the generator chosen
 * in d_2.b. The shared instance d_2.a can be used anywhere while the real source is picked once at
 * class initialisation.
 */
package li;

import java.io.Serializable;

public final class c_2 extends d_2 implements Serializable {
    @Override
    public final int a(int bitCount) {
        return d_2.b.a(bitCount);
    }

    @Override
    public final int e() {
        return d_2.b.e();
    }

    @Override
    public final double b() {
        return d_2.b.b();
    }

    @Override
    public final double c(double until) {
        return d_2.b.c(until);
    }

    @Override
    public final int f(int from, int until) {
        return d_2.b.f(from, until);
    }

    @Override
    public final double d(double until) {
        return d_2.b.d(until);
    }

    public final int g(int until) {
        return d_2.b.g().nextInt(until);
    }
}
