/*
 * Base for activities needing a per-activity component, whose kind is chosen by variant. The
 * constructor registers a listener that calls injectIfNeeded once a context is available.
 * injectIfNeeded casts the component and the activity to the pair variant selects, then marks
 * injection done so later calls do nothing. The holder is created lazily and thread-safely in
 * getComponentManager.
 */
package app.main;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentSource;
import app.onboarding2.OnboardingComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import fr.drameza.memberapp.MainActivity;
import fr.drameza.memberapp.features.onboarding.OnboardingHostActivity;
import hilt.component.ActivityComponentHolder;

public abstract class BaseInjectedActivity extends UpdateActivity implements ComponentSource {
    public volatile ActivityComponentHolder componentManager;
    public final int variant;
    public final Object lock;
    public boolean injectionDone;

    public BaseInjectedActivity() {
        // The no-argument constructor selects variant 0, the MainActivity path.
        this(0);
    }

    public BaseInjectedActivity(int i) {
        this.variant = i;
        this.lock = new Object();
        // Both branches register the same listener, and injectionDone starts false either way.
        if (i != 1) {
            this.injectionDone = false;
            addOnContextAvailableListener(context -> injectIfNeeded());
        } else {
            addOnContextAvailableListener(context -> injectIfNeeded());
        }
    }

    @Override
    public final Object component() {
        return getComponentManager().component();
    }

    public final ActivityComponentHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Checked again under the lock so racing threads share one holder.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        // Variant 0 needs this to be a MainActivity with a MainComponent. Any other value needs an
        // OnboardingHostActivity with an OnboardingComponent, or the casts throw
        // ClassCastException.
        switch (this.variant) {
            case 0:
                // injectionDone makes repeat calls no-ops.
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    MainComponent mainComponent = (MainComponent) component();
                    MainActivity mainActivity = (MainActivity) this;
                    mainComponent.getClass();
                }
                return;
            default:
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    OnboardingComponent onboardingComponent = (OnboardingComponent) component();
                    OnboardingHostActivity onboardingHostActivity = (OnboardingHostActivity) this;
                    onboardingComponent.getClass();
                }
                return;
        }
    }
}
