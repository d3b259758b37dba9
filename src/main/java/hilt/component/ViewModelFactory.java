package hilt.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.main.AppComponent;
import app.main.ViewModelComponent;

import common.FirebaseLock;

import runtime.AppContextProvider;

/**
 * Ignores modelClass and always returns a ComponentViewModel. Each call wraps a new
 * ViewModelComponent built from the application-level entry point reached through context.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    public ViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        AppComponent appComponent = (AppComponent) AppContextProvider.getEntryPoint(this.context, ViewModelFactoryEntryPoint.class);
        FirebaseLock builder = new FirebaseLock(appComponent.self);
        ViewModelComponent viewModelComponent = new ViewModelComponent((AppComponent) builder.component);
        return new ComponentViewModel(viewModelComponent);
    }
}
