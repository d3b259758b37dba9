/*
 * Wires Hilt injection into an event-emitting fragment. Attaching first creates a context wrapper
 * bound to this fragment, then injects fields once, while component() builds the component manager
 * lazily. getContext and onGetLayoutInflater hand out wrappers around this fragment in place of
 * the plain context. Both onAttach overloads run the same init-then-inject sequence, and null
 * checks and flags stop it from repeating.
 */
package onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.AnalyticsEventBuffer;
import app.main.AppComponentImpl;
import app.main.EventViewModel;
import app.event.UiEvent;
import androidx.lifecycle.ViewModelProvider;
import app.component.ComponentSource;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;
import hilt.component.FragmentComponentManager;
import hilt.component.ViewContextWrapper;

public abstract class HiltFragment<E extends UiEvent> extends EventViewModel<E> implements ComponentSource {
   /**
    * This field is created lazily in component() under lock. It is volatile so the outer null test
    * sees a fully built instance.
    */
   public volatile FragmentComponentManager componentHolder;
   /**
    * When the get-context fix is disabled, this is true and getContext keeps returning the wrapper
    * even after the base context is gone.
    */
   public boolean contextAttached;
   public ViewContextWrapper componentContext;
   public final Object lock = new Object();
   public boolean injected = false;

   public final void initComponentContext() {
      // The wrapper is made once and then reused, so it stays bound to the context of the first
      // attach.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new ViewContextWrapper(context, this);
         this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final void injectFragment() {
      // Both onAttach overloads call this method, so the flag limits injection to the first
      // attach.
      if (!this.injected) {
         this.injected = true;
         GeneratedComponent generatedComponent = (GeneratedComponent) this.component();
         // ScanFragment is the only subclass; its field is injected here.
         ((ScanFragment) this).analyticEventManager = (AnalyticsEventBuffer) ((AppComponentImpl) generatedComponent).component.appRepositoryProvider.get();
      }

   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no base context and the fix flag is false.
      if (super.getContext() != null || this.contextAttached) {
         this.initComponentContext();
         return this.componentContext;
      } else {
         return null;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object component() {
      // Double-checked locking. The outer test skips the lock once the manager exists, and the
      // inner test stops two threads from both creating it.
      if (this.componentHolder == null) {
         synchronized (this.lock) {
            if (this.componentHolder == null) {
               this.componentHolder = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentHolder.component();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewContextWrapper componentContext = this.componentContext;
      // A second attach whose activity differs from the wrapper's base activity throws
      // IllegalStateException, because the existing wrapper would not be rebuilt for the new
      // activity.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.getBaseActivityContext(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.injectFragment();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = getLayoutInflater(bundle);
      // Each call clones the inflater with a new ViewContextWrapper tied to this fragment, so
      // views inflated through it get that wrapper as their context.
      return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      this.injectFragment();
   }
}
