/*
 * Contract pairing a complete method that takes a value with an await method that receives a
 * continuation.
 */
package sync;

import continuations.Continuation2;

public interface SuspendableCallback {
    void complete(Object t);
    Object await(Continuation2 continuation);
}
