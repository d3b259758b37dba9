/*
 * Base random source: subclasses supply raw bits, ints and doubles, while f and d turn them into
 * ranged values. The static initializer picks b once: mi.a_2 when fi.a_2.a is null or at least 34,
 * otherwise b_2. Field a is a c_2 that forwards to b.
 */
package li;

public abstract class d_2 {
    public static final c_2 a = new c_2();
    public static final a_2 b;

    static {
        Integer version = fi.a_2.a;
        b = (version == null || version.intValue() >= 34) ? new mi.a_2() : new b_2();
    }

    public abstract int a(int bitCount);

    public abstract int e();

    public abstract double b();

    public double c(double until) {
        return d(until);
    }

    public int f(int from, int until) {
        int nextIntBits;
        boolean found = false;
        boolean rangeValid = until > from;
        if (!rangeValid) {
            throw new IllegalArgumentException(com.bumptech.glide.c_2.d(from, until));
        }
        int i = until - from;
        if (i > 0 || i == Integer.MIN_VALUE) {
            // Power-of-two width: from 10 to 18 gives i = 8 and a(3), which yields 0..7, so the
            // result is 10..17. From MIN_VALUE to 0, i wraps to MIN_VALUE and a(31) is used.
            if (((-i) & i) == i) {
                nextIntBits = a(31 - Integer.numberOfLeadingZeros(i));
            } else {
                int value;
                // Rejects values from the incomplete last block to keep the result uniform.
                do {
                    value = e() >>> 1;
                    nextIntBits = value % i;
                } while ((value - nextIntBits) + (i - 1) < 0);
            }
            return from + nextIntBits;
        }
        // The range width overflowed an int, so draw until a value falls inside it.
        while (true) {
            int candidate = e();
            if (from <= candidate && candidate < until) {
                found = true;
            }
            if (found) {
                return candidate;
            }
        }
    }

    public double d(double until) {
        // until must be above 0; zero, negatives and NaN throw.
        int i = until > 0.0d ? 1 : 0;
        if (i == 0) {
            throw new IllegalArgumentException(com.bumptech.glide.c_2.d(0.0d, until));
        }
        double size = until - 0.0d;
        double result;
        if (Double.isInfinite(size) && !Double.isInfinite(0.0d) && !Double.isNaN(0.0d) && !Double.isInfinite(until) && !Double.isNaN(until)) {
            // The width overflows a double, so scale each half separately.
            double half = (until / 2 - 0.0d / 2) * b();
            result = 0.0d + half + half;
        } else {
            result = 0.0d + b() * size;
        }
        // Rounding in b() * size can reach until, so that case is moved to the next double below
        // it.
        return result >= until ? Math.nextAfter(until, Double.NEGATIVE_INFINITY) : result;
    }
}
