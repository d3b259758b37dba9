package hilt.component;

import androidx.lifecycle.ViewModel;

import app.main.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ComponentViewModel extends ViewModel {
    public final ActivityRetainedComponent component;

    public ComponentViewModel(ViewModelComponent viewModelComponent) {
        this.component = viewModelComponent;
    }

    /**
     * Runs when the owning ViewModelStore is cleared. It looks up the retained component's
     * RetainedLifecycleImpl and dispatches onCleared.
     */
    @Override
    public final void onCleared() {
        ((RetainedLifecycleImpl) ((ViewModelComponent) this.component).viewModelProvider.get()).dispatchOnCleared();
    }
}
