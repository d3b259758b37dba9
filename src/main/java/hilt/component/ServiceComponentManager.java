package hilt.component;

import android.app.Service;

import app.component.ComponentSource;
import app.main.AppComponent;
import app.main.AppComponentHolder;

import dagger.hilt.internal.Preconditions;

/**
 * Builds the service component on the first call and reuses it afterwards. The field has no lock
 * or volatile, unlike the other managers.
 */
public final class ServiceComponentManager implements ComponentSource {
    public AppComponentHolder component;
    public final Service service;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public final Object component() {
        if (this.component == null) {
            // Precondition: the service's Application must implement ComponentSource. The check
            // reports the actual Application class.
            Preconditions.checkState(this.service.getApplication() instanceof ComponentSource, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", this.service.getApplication().getClass());
            AppComponent appComponent = (AppComponent) ((ComponentSource) this.service.getApplication()).component();
            this.component = new AppComponentHolder(appComponent.self);
        }
        return this.component;
    }
}
