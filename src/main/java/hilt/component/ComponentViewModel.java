package hilt.component;

import androidx.lifecycle.ViewModel;

import app.main.ViewModelComponent;
import app.viewmodel.MainThreadQueue;

import entrypoints.AppEvent;

import retained.RetainedComponent;

public final class ComponentViewModel extends ViewModel {
    public final RetainedComponent component;

    public ComponentViewModel(ViewModelComponent viewModelComponent) {
        this.component = viewModelComponent;
    }

    /**
     * Runs when the owning ViewModelStore is cleared. It looks up the retained component's
     * MainThreadQueue and drains it.
     */
    @Override
    public final void onCleared() {
        ((MainThreadQueue) ((ViewModelComponent) AppEvent.get(ViewModelEntryPoint.class, this.component)).viewModelProvider.get()).drainOnMainThread();
    }
}
