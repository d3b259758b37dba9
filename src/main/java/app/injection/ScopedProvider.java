package app.injection;

import providers.Provider;

/**
 * A {@link Provider} that calls its delegate once and returns the cached result afterwards.
 *
 * <p>This provider is thread-safe.
 */
public final class ScopedProvider implements Provider {
    /**
     * Sentinel for "not computed yet", compared by identity, so a delegate that returns null is
     * still cached and not called again.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider delegate;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider delegate) {
        this.delegate = delegate;
    }

    /** Wraps the given delegate provider in a {@link ScopedProvider}. */
    public static Provider of(Provider delegate) {
        // Wrapping an existing ScopedProvider would add a second cache layer, so it is returned as
        // is.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        return new ScopedProvider(delegate);
    }

    @Override
    public final Object get() {
        // Double-checked read: the volatile field lets callers skip the lock once a value is
        // published.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    // The lock is reentrant, so the delegate can call back into get() on this
                    // thread and set instance before returning.
                    result = delegate.get();

                    final Object currentInstance = instance;

                    boolean isCurrentlyInitialized = (currentInstance != UNINITIALIZED);
                    // A recursive call that produced the same object is accepted; a different
                    // object throws.
                    if (isCurrentlyInitialized && currentInstance != result) {
                        String message = "Scoped provider was invoked recursively returning "
                                + "different results: " + currentInstance + " & " + result + ". This "
                                + "is likely due to a circular dependency.";
                        throw new IllegalStateException(message);
                    }

                    instance = result;

                    // Null out strong reference to delegate factory.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
