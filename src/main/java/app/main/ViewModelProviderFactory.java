/*
 * Gathers what one view model's component needs, then builds it. Hilt hands over the
 * SavedStateHandle and the lifecycle through the setter methods. build then creates a
 * ViewModelComponent2 from the application component, the parent component and the stored handle.
 */
package app.main;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component for one view model, over the application and retained
 * components, with the view model's SavedStateHandle.
 */
public final class ViewModelProviderFactory implements ViewModelComponentBuilder {
    public final AppComponent component;
    public final ViewModelComponent parentComponent;
    /**
     * Stays null until savedStateHandle is called, and build passes whatever is stored at that
     * moment.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelProviderFactory(AppComponent component, ViewModelComponent parentComponent) {
        this.component = component;
        this.parentComponent = parentComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        return new ViewModelComponent2(this.component, this.parentComponent, this.savedStateHandle);
    }
}
