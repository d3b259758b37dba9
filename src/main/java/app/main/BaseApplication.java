package app.main;

import android.app.Application;

import app.analytics.AnalyticsEventBuffer;
import app.component.ComponentSource;
import app.state.TaggedHolder;
import fr.drameza.memberapp.App;
import hilt.component.ApplicationComponentHolder;

public abstract class BaseApplication extends Application implements ComponentSource {

    public boolean injected = false;
    public final ApplicationComponentHolder injector = new ApplicationComponentHolder(new TaggedHolder(this, 21));

    @Override
    public final Object component() {
        return injector.component();
    }

    @Override
    public void onCreate() {
        // Injection runs once, before super.onCreate, so the buffer is set before anything
        // onCreate starts. The cast requires this to be an App.
        if (!injected) {
            injected = true;
            AppComponent appComponent = (AppComponent) component();
            ((App) this).analyticsEventBuffer = (AnalyticsEventBuffer) ((AppComponentImpl) appComponent).appRepositoryProvider.get();
        }
        super.onCreate();
    }
}
