/*
 * Lazily creates a service-level component holder from the application's AppComponent and a
 * builder bound to this service.
 */
package hilt.component;

import android.app.Service;

import app.component.ComponentSource;
import app.main.AppComponent;
import app.main.AppComponentHolder;

import builder.ServiceComponentBuilder;

import entrypoints.AppEvent;

public final class ServiceComponentManager implements ComponentSource {
    /**
     * Null until the first component() call. No lock guards it, so concurrent first calls may each
     * build a holder.
     */
    public AppComponentHolder component;
    public final Service service;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public final Object component() {
        if (this.component == null) {
            com.bumptech.glide.d_2.v(this.service.getApplication() instanceof ComponentSource, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", this.service.getApplication().getClass());
            // The Application must yield an AppComponent through this lookup, or the cast throws
            // ClassCastException.
            AppComponent appComponent = (AppComponent) AppEvent.get(FilterClubAdapter.class, this.service.getApplication());
            Service service = this.service;
            ServiceComponentBuilder builder = new ServiceComponentBuilder(appComponent.self, 0);
            builder.service = service;
            this.component = new AppComponentHolder((AppComponent) builder.appComponent);
        }
        return this.component;
    }
}
