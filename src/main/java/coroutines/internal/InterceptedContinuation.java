/*
 * Continuation base that keeps its coroutine context and lazily wraps itself for dispatch.
 * intercepted() looks up the interceptor once and caches either a DispatchedContinuation around
 * this or, when no interceptor is present, this itself. releaseIntercepted later detaches any
 * cancellable continuation still held in the dispatched wrapper's reusable slot and then replaces
 * the cache with a released marker. After release, intercepted() returns that marker instead of
 * building a new wrapper.
 */
package coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import dispatch.DispatchedContinuation;

import util.Checks;

import shared.AppEvent;

import runtime.CancellableContinuation;
import runtime.CoroutineDispatcher;

import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.ContinuationInterceptorKey;
import coroutines.CoroutineContext;
import coroutines.CoroutineContextElement;

public abstract class InterceptedContinuation extends BaseContinuation {
    private transient Continuation<Object> intercepted;
    private final CoroutineContext _context;

    public InterceptedContinuation(Continuation completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    public InterceptedContinuation(Continuation completion) {
        // With no completion, the context stays null unless the two-argument constructor supplies
        // one.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        Checks.checkNotNull(context);
        return context;
    }

    public final Continuation<Object> intercepted() {
        Continuation continuation = this.intercepted;
        if (continuation == null) {
            CoroutineContext context = this.getContext();
            int id = ContinuationInterceptor.ID;
            ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(ContinuationInterceptorKey.INSTANCE);
            if (interceptor != null) {
                // The interceptor is cast to CoroutineDispatcher, so any interceptor placed in the
                // context must be a dispatcher.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) interceptor;
                continuation = new DispatchedContinuation(dispatcher, this);
            } else {
                continuation = this;
            }

            // Cached so that repeated calls return the same wrapper and the dispatcher is looked
            // up only once.
            this.intercepted = continuation;
        }

        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // There is nothing to detach when intercepted was never called or found no interceptor,
        // because then the cache is null or this.
        if (continuation != null && continuation != this) {
            CoroutineContext context = this.getContext();
            int id = ContinuationInterceptor.ID;
            CoroutineContextElement element = context.get(ContinuationInterceptorKey.INSTANCE);
            Checks.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            AtomicReferenceFieldUpdater updater;
            // Wait until the reusable slot is no longer claimed.
            do {
                updater = DispatchedContinuation.REUSABLE_UPDATER;
            } while (updater.get(dispatched) == AppEvent.CLAIMED_MARKER);
            // Read again after the wait; only a CancellableContinuation in the slot is detached,
            // and any other state is left as it is.
            Object state = updater.get(dispatched);
            CancellableContinuation cancellable;
            if (state instanceof CancellableContinuation) {
                cancellable = (CancellableContinuation) state;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.detach();
            }
        }

        // Stored even when nothing was detached or intercepted was never called.
        this.intercepted = ReleasedMarker.INSTANCE;
    }
}
