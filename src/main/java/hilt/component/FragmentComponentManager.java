/*
 * Resolves and caches a fragment-level component. For a fragment, it asks the attached host for
 * its ViewModelRegistry and builds an AppComponentImpl from that registry's repository and self.
 * For a ComponentSupplier, it keeps whatever the supplier returns. The static helper unwraps a
 * ViewContextWrapper back to its activity, so attach code can compare hosts.
 */
package hilt.component;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.component.ComponentSource;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;
import app.main.AppComponentImpl;
import app.main.ViewModelRegistry;


/**
 * Caches one GeneratedComponent per manager. Kind 1 builds it from the fragment's host; kind 0
 * obtains it from a ComponentSupplier.
 */
public final class FragmentComponentManager implements ComponentSource {
    public volatile GeneratedComponent cachedComponent;
    // 0: component supplied by a holder, 1: component built for a fragment
    public final int kind;
    public final Object lock;
    /**
     * Holds a Fragment for kind 1 and a ComponentSupplier for kind 0; the casts in component and
     * createComponent rely on that pairing.
     */
    public final Object fragment;

    public FragmentComponentManager(Fragment fragment) {
        this.kind = 1;
        this.lock = new Object();
        this.fragment = fragment;
    }

    /**
     * Walks getBaseContext until it reaches an Activity or a context that is not a wrapper. For a
     * wrapper directly around an activity, the first step already returns the activity; a chain
     * ending in an application context returns that context instead.
     */
    public static final Context getBaseActivityContext(ViewContextWrapper contextWrapper) {
        Context context = contextWrapper;
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    public final Object createComponent() {
        Fragment fragment = (Fragment) this.fragment;
        // A detached fragment has no host, so building the component throws NullPointerException
        // here.
        if (fragment.getHost() == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        Preconditions.checkState(fragment.getHost() instanceof ComponentSource, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());
        // The host's component must be a ViewModelRegistry, or the cast throws ClassCastException.
        ViewModelRegistry activityComponent = (ViewModelRegistry) ((ComponentSource) fragment.getHost()).component();
        ViewModelRegistry self = activityComponent.self;
        fragment.getClass();
        return new AppComponentImpl(activityComponent.repository, self);
    }

    @Override
    public final Object component() {
        switch (this.kind) {
            case 0:
                if (this.cachedComponent == null) {
                    synchronized (this.lock) {
                        if (this.cachedComponent == null) {
                            this.cachedComponent = (GeneratedComponent) ((ComponentSupplier) this.fragment).get();
                        }
                    }
                }
                return this.cachedComponent;
            // The default branch serves kind 1 and builds the component from the fragment's host.
            default:
                if (this.cachedComponent == null) {
                    synchronized (this.lock) {
                        if (this.cachedComponent == null) {
                            this.cachedComponent = (GeneratedComponent) createComponent();
                        }
                    }
                }
                return this.cachedComponent;
        }
    }

    /**
     * Kind 0: the component comes from the holder's supplier, not from a fragment host.
     */
    public FragmentComponentManager(ComponentSupplier taggedHolder) {
        this.kind = 0;
        this.lock = new Object();
        this.fragment = taggedHolder;
    }
}
