/*
 * Shared semaphore settings: two integers computed at class load from named property keys, plus
 * four state markers labelled PERMIT, TAKEN, BROKEN and CANCELLED.
 */
package sync;

import app.emoji.StringMatcher;

import com.bumptech.glide.d_2;

public abstract class SemaphoreConfig {

    /**
     * Because it is computed by a method call, this is not a compile-time constant, so every read
     * goes through this class.
     */
    public static final int maxSpinCycles = d_2.y1("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);

    public static final StringMatcher permitState = new StringMatcher("PERMIT", 7);
    public static final StringMatcher takenState = new StringMatcher("TAKEN", 7);
    public static final StringMatcher brokenState = new StringMatcher("BROKEN", 7);
    public static final StringMatcher cancelledState = new StringMatcher("CANCELLED", 7);

    public static final int segmentSize = d_2.y1("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
