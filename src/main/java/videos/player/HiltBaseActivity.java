/*
 * Gives the player activity a lazily built component. When a context first becomes available the
 * listener builds the component once, and getDefaultViewModelProviderFactory wraps the default
 * factory with the activity factory.
 */
package videos.player;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentSource;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import hilt.component.ActivityComponentHolder;

import app.main.BaseActivity;

public abstract class HiltBaseActivity extends BaseActivity implements ComponentSource {
    /**
     * Volatile for the unlocked null check in component(); created only under componentLock.
     */
    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(context -> {
            // The player has no injected field: injection only builds its component once.
            if (!injected) {
                // Set before component() so a second context callback skips the work.
                injected = true;
                component();
            }
        });
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder((Activity) this);
                }
            }
        }
        // Read outside the lock; each call returns whatever the holder supplies.
        return componentManager.component();
    }
}
