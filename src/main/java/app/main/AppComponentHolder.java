package app.main;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Service-level component. It keeps only the application component; the app has no injected
 * service.
 */
public final class AppComponentHolder implements GeneratedComponent
{
    public final AppComponent component;

    public AppComponentHolder(final AppComponent component) {
        this.component = component;
    }
}
