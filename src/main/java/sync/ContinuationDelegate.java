/*
 * Wraps a SuspendedContinuationImpl for a LockImpl waiter, forwarding context, resumption,
 * cancellation and completion to it unchanged. Only tryResume adds behaviour. It replaces the
 * caller's cancellation callback with a mode-1 CancelHandler tied to this waiter's lock. When the
 * delegate returns a non-null result, it also records the waiter's token as the lock owner.
 */
package sync;

import app.emoji.StringMatcher;

import continuations.ExecutionContext;

import coroutines.SuspendedContinuation;
import coroutines.SuspendedContinuationImpl;
import coroutines.WaitingTask;

import functions.Function1Lambda;

import results.UnitResult;

import segments.SegmentNode;

public final class ContinuationDelegate implements SuspendedContinuation, WaitingTask {
    public final LockImpl semaphore;
    public final SuspendedContinuationImpl delegate;
    /**
     * Set to null in the constructor and never reassigned, so every owner value written from this
     * class is null.
     */
    public final Object ownerToken;

    public ContinuationDelegate(LockImpl semaphore, SuspendedContinuationImpl delegate) {
        this.semaphore = semaphore;
        this.delegate = delegate;
        this.ownerToken = null;
    }

    @Override
    public final ExecutionContext getContext() {
        return delegate.context;
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public final void invokeOnCancellation(SegmentNode cause, int i) {
        delegate.invokeOnCancellation(cause, i);
    }

    @Override
    public final void completeResume(Object token) {
        delegate.completeResume(token);
    }

    @Override
    public final boolean cancel(Throwable exception) {
        return delegate.cancel(exception);
    }

    @Override
    public final StringMatcher tryResume(Object _Unit, Function1Lambda onCancellation) {
        UnitResult unit = (UnitResult) _Unit;
        LockImpl semaphore;
        // The onCancellation argument is not passed on; this handler takes its place.
        CancelHandler h = new CancelHandler((semaphore = this.semaphore), this, 1);

        StringMatcher result = delegate.tryResume(unit, h);

        if (result != null) {
            LockImpl.ownerUpdater.set(semaphore, ownerToken);
        }

        return result;
    }
}
