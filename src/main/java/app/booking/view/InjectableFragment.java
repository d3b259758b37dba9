/*
 * Base fragment that draws its dependencies from a lazily built Hilt component and hands wrapped
 * contexts to callers and inflated views. Either onAttach overload first creates the
 * ViewContextWrapper around the platform context, then injects once. Injection builds the
 * component and sets analyticEventManager from the app repository provider. The view-model factory
 * is also routed through Hilt's fragment factory. injectIfNeeded casts this to MyBookingFragment,
 * so a concrete subclass must be that type.
 */
package app.booking.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventBuffer;
import app.event.UiEvent;
import app.main.AppComponentImpl;
import app.main.EventViewModel;

public abstract class InjectableFragment<E extends UiEvent> extends EventViewModel<E> implements app.component.ComponentSource {

    /**
     * Together, volatile and componentLock give double-checked creation in component(), so
     * concurrent callers share a single FragmentComponentManager.
     */
    public volatile hilt.component.FragmentComponentManager component;
    public final Object componentLock = new Object();
    public hilt.component.ViewContextWrapper componentManager;
    public boolean disableContextFix;
    public boolean injected = false;

    /**
     * The wrapper and disableContextFix are set only here, together and only once. A later change
     * of platform context does not replace the wrapper.
     */
    public final void ensureContext() {
        if (this.componentManager == null) {
            final Context ctx = super.getContext();
            this.componentManager = new hilt.component.ViewContextWrapper(ctx, this);
            this.disableContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, the platform context is null, and this returns null unless the context
        // fix is disabled. In that case ensureContext runs and the wrapper is returned.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        } else {
            this.ensureContext();
            return this.componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new hilt.component.FragmentComponentManager(this);
                }
            }
        }
        return this.component.component();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final hilt.component.ViewContextWrapper wrapper = this.componentManager;
        // Attaching again is accepted only with the same activity the existing wrapper was built
        // on. A different activity fails the state check.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || hilt.component.FragmentComponentManager.getBaseActivityContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = this.getLayoutInflater(savedInstanceState);
        // Each call clones the inflater into a fresh ViewContextWrapper around the inflater
        // itself, rather than reusing componentManager.
        return inflater.cloneInContext(new hilt.component.ViewContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // The flag is set before the component lookup, so repeated attach calls inject only the
        // first time.
        if (!this.injected) {
            this.injected = true;
            final MyBookingFragmentInjector injector = (MyBookingFragmentInjector) component();
            ((MyBookingFragment) this).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) injector).component.appRepositoryProvider.get();
        }
    }
}
