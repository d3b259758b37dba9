package app.main;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Retained component. It holds one view-model provider wrapped by DoubleCheck and links back to
 * the application component.
 */
public final class ViewModelComponent implements ActivityRetainedComponent, GeneratedComponent {
    public Provider viewModelProvider;
    public final ViewModelComponent self;
    public final AppComponent component;

    public ViewModelComponent(final AppComponent component) {
        this.self = this;
        this.component = component;
        this.viewModelProvider = DoubleCheck.provider(new ViewModelFactorySupplier());
    }
}
