package app.main;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

public final class ViewModelFactorySupplier implements Provider {
    @Override
    public final Object get() {
        // Each call returns a new RetainedLifecycleImpl, and none is shared.
        return new RetainedLifecycleImpl();
    }
}
