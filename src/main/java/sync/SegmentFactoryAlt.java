/*
 * Segment factory with the same behaviour as SegmentFactory: it takes a Number id and a previous
 * SemaphoreSegment and returns a new segment built with 0 as the third argument.
 */
package sync;

import functions.Function2Lambda;

import lambdas.FunctionRef;

public final class SegmentFactoryAlt extends FunctionRef implements Function2Lambda {

    public static final SegmentFactoryAlt INSTANCE = new SegmentFactoryAlt();

    public SegmentFactoryAlt() {
        super(2, SemaphoreConfig.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    @Override
    public final Object invoke(Object id, Object prev) {
        long p1 = ((Number) id).longValue();
        SemaphoreSegment p2 = (SemaphoreSegment) prev;
        // Accessing maxSpinCycles, which is computed during class initialization, makes sure
        // SemaphoreConfig is initialized first.
        int i = SemaphoreConfig.maxSpinCycles;
        return new SemaphoreSegment(p1, p2, 0);
    }
}
