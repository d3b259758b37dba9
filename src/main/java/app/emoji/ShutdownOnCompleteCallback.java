/*
 * Wraps a load callback so the executor running the load is shut down once the result is
 * delivered. Success and failure both forward to the delegate first and shut down in a finally
 * block, so the pool stops even when the delegate throws.
 */
package app.emoji;

import callback.FlowCollectorHelper;

import java.util.concurrent.ThreadPoolExecutor;

import services.GoogleMap;

public final class ShutdownOnCompleteCallback extends FlowCollectorHelper {
    public final FlowCollectorHelper delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteCallback(FlowCollectorHelper delegate, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = delegate;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailed(Throwable throwable) {
        try {
            this.delegate.onFailed(throwable);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public final void onLoaded(GoogleMap googleMap) {
        try {
            this.delegate.onLoaded(googleMap);
        } finally {
            this.executor.shutdown();
        }
    }
}
