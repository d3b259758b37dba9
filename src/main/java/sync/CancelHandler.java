/*
 * Cancellation callback that releases a LockImpl on behalf of a waiting ContinuationDelegate.
 * Invoking it with a Throwable cause runs onCancel whatever the mode; the cause itself is never
 * read.
 */
package sync;

import functions.Function1Lambda;

import lambdas.LambdaImpl;

import results.UnitResult;

public final class CancelHandler extends LambdaImpl implements Function1Lambda {
    public final LockImpl semaphore;
    public final ContinuationDelegate waiter;
    public final int mode;

    public CancelHandler(LockImpl semaphore, ContinuationDelegate waiter, int mode) {
        super(1);
        this.mode = mode;
        this.semaphore = semaphore;
        this.waiter = waiter;
    } 

    /**
     * Mode 0 only unlocks with the waiter's token. Any other mode, such as the 1 used by
     * ContinuationDelegate, first writes that token into the lock's owner field and then unlocks
     * with it.
     */
    public final void onCancel(Throwable cause) {
        LockImpl semaphore = this.semaphore;
        ContinuationDelegate waiter = this.waiter;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                semaphore.unlock(waiter.ownerToken);
                break;
            }
            default: {
                LockImpl.ownerUpdater.set(semaphore, waiter.ownerToken);
                semaphore.unlock(waiter.ownerToken);
            }
        }
    }

    @Override
    public final Object invoke(Object cause) {
        UnitResult unit;
        switch (mode) {
            case 0: {
                onCancel((Throwable)cause);
                unit = UnitResult.INSTANCE;
                break;
            }
            default: {
                onCancel((Throwable)cause);
                unit = UnitResult.INSTANCE;
                break;
            }
        }
        return unit;
    }  
}
