/*
 * Creates the ComponentViewModel that holds a retained component. Whatever class is requested,
 * create returns a new ComponentViewModel wrapping a ViewModelComponent built from the
 * application's AppComponent entry point.
 */
package hilt.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.main.AppComponent;
import app.main.ViewModelComponent;

import dagger.hilt.android.EntryPointAccessors;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    public ViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // EntryPointAccessors reads the entry point from the application behind this context.
        AppComponent appComponent = EntryPointAccessors.fromApplication(this.context, AppComponent.class);
        ViewModelComponent viewModelComponent = new ViewModelComponent(appComponent.self);
        return new ComponentViewModel(viewModelComponent);
    }
}
