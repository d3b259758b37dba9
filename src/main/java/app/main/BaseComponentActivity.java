/*
 * Gives an activity a lazily built, per-activity dependency component and a Hilt-aware view-model
 * factory. The context-available listener builds the component once the activity has a context.
 * component() also builds it on demand from any thread, using double-checked locking on lock.
 */
package app.main;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentSource;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.appcompat.app.AppCompatActivity;
import hilt.component.ActivityComponentHolder;

public abstract class BaseComponentActivity extends AppCompatActivity implements ComponentSource {
    /**
     * Volatile so a thread that sees a non-null value also sees a fully built holder.
     */
    public volatile ActivityComponentHolder componentManager;
    public boolean injected;
    public final Object lock;

    public BaseComponentActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(context -> {
            // SplashActivity has no injected field: the component is only built.
            if (!this.injected) {
                this.injected = true;
                component();
            }
        });
    }

    @Override
    public final Object component() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Checked again under the lock so two racing threads create only one holder.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder((Activity) this);
                }
            }
        }
        return this.componentManager.component();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
