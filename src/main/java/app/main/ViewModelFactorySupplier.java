package app.main;

import app.viewmodel.MainThreadQueue;
import javax.inject.Provider;

public final class ViewModelFactorySupplier implements Provider {
    @Override
    public final Object get() {
        // Each call returns a new MainThreadQueue, and none is shared.
        return new MainThreadQueue();
    }
}
