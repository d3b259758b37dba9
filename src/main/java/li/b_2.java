/*
 * Serves a_2's draws from the Random that field c returns, read again on every call.
 */
package li;

import e3.g_2;

import java.util.Random;

public final class b_2 extends a_2 {
    public final g_2 c = new g_2(13);

    @Override
    public final Random g() {
        Object obj = this.c.get();
        tb.h_2.i(obj, "get(...)");
        return (Random) obj;
    }
}
