/*
 * Builds the app-wide dependency component lazily and gives App its analytics buffer before the
 * rest of startup runs. Code reading App.analyticsEventBuffer, such as the lifecycle observer,
 * then finds it set.
 */
package app.main;

import android.app.Application;

import app.analytics.AnalyticsEventBuffer;
import app.component.ComponentSource;
import apis.di.RemoteModule;
import app.context.ContextHolder;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import fr.drameza.memberapp.App;

public abstract class BaseApplication extends Application implements ComponentSource {

    public boolean injected = false;
    // What TaggedHolder case 21 (createRemoteModule) builds; TaggedHolder stays out of the build.
    public final ApplicationComponentManager injector = new ApplicationComponentManager(() -> new AppComponent(new ContextHolder(this), new RemoteModule()));

    @Override
    public final Object component() {
        return injector.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate and is guarded by injected, so a repeat call keeps
        // the buffer. The cast needs the concrete application to be App.
        if (!injected) {
            injected = true;
            AppComponent appComponent = (AppComponent) component();
            ((App) this).analyticsEventBuffer = (AnalyticsEventBuffer) appComponent.appRepositoryProvider.get();
        }
        super.onCreate();
    }
}
