/*
 * Function reference to SemaphoreConfig.createSegment that builds a SemaphoreSegment from a
 * numeric id and the previous segment, always passing 0 as the third constructor argument.
 */
package sync;

import functions.Function2Lambda;

import lambdas.FunctionRef;

public final class SegmentFactory extends FunctionRef implements Function2Lambda {

    public static final SegmentFactory INSTANCE = new SegmentFactory();

    public SegmentFactory() {
        super(2, SemaphoreConfig.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    @Override
    public final Object invoke(Object id, Object prev) {
        long p1 = ((Number) id).longValue();
        SemaphoreSegment p2 = (SemaphoreSegment) prev;
        // Reading this static field, which is not a compile-time constant, forces SemaphoreConfig
        // to be initialized.
        int i = SemaphoreConfig.maxSpinCycles;
        return new SemaphoreSegment(p1, p2, 0);
    }
}
