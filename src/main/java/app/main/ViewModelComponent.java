package app.main;

import app.component.GeneratedComponent;
import managers.ActivityComponentBuilderEntryPoint;
import managers.RetainedLifecycleEntryPoint;
import providers.Provider;
import retained.RetainedComponent;
import app.injection.ScopedProvider;

/**
 * Retained component. It holds one view-model provider wrapped by ScopedProvider and links back to
 * the application component.
 */
public final class ViewModelComponent implements RetainedComponent, ActivityComponentBuilderEntryPoint, RetainedLifecycleEntryPoint, GeneratedComponent {
    public Provider viewModelProvider;
    public final ViewModelComponent self;
    public final AppComponent component;

    public ViewModelComponent(final AppComponent component) {
        this.self = this;
        this.component = component;
        this.viewModelProvider = ScopedProvider.of(new BaseBindingFragment4());
    }
}
