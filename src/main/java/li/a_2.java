package li;

import java.util.Random;

/**
 * Takes every value from the Random that g() returns. Subclasses decide where that Random comes
 * from.
 */
public abstract class a_2 extends d_2 {
    public abstract Random g();

    // Upper bitCount bits of a random int; 0 when bitCount is 0.
    @Override
    public final int a(int bitCount) {
        // Shifting by 32 acts as shifting by 0 in Java, so the sign mask is what yields 0. With
        // bitCount 3 the result is 0 to 7.
        return -bitCount >> 31 & g().nextInt() >>> 32 - bitCount;
    }

    @Override
    public final int e() {
        return g().nextInt();
    }

    @Override
    public final double b() {
        return g().nextDouble();
    }
}
