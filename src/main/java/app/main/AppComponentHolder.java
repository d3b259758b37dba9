/*
 * Wraps an AppComponent so service-side injection interfaces can reach the application graph
 * through one field.
 */
package app.main;

import app.component.GeneratedComponent;
import services.ServiceEntryPoint;
import services.ServiceInjector;

public final class AppComponentHolder implements GeneratedComponent, ServiceInjector, ServiceEntryPoint
{
    public final AppComponent component;

    public AppComponentHolder(final AppComponent component) {
        this.component = component;
    }
}
