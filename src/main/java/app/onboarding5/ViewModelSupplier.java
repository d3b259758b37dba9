/*
 * Zero-argument function that returns either the ViewModelStore or the default
 * ViewModelProvider.Factory of the activity hosting the fragment, so view models resolved with
 * them live in the activity's scope and can be shared by its fragments. The type chosen at
 * construction decides which of the two invoke returns.
 */
package app.onboarding5;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelSupplier extends Lambda implements Function0 {
    public final int type;
    public final Fragment fragment;

    public ViewModelSupplier(Fragment fragment, int i) {
        // Arity 0 matches Function0.
        super(0);
        this.type = i;
        this.fragment = fragment;
    }

    public final ViewModelStore getOwnerViewModelStore() {
        Fragment fragment;
        // Every case resolves to the same fragment, so the result depends only on its activity;
        // requireActivity throws if the fragment is detached.
        switch (this.type) {
            case 1:
                fragment = this.fragment;
                break;
            case 3:
                fragment = this.fragment;
                break;
            case 5:
                fragment = this.fragment;
                break;
            case 7:
                fragment = this.fragment;
                break;
            default:
                fragment = this.fragment;
                break;
        }
        return fragment.requireActivity().getViewModelStore();
    }

    public final ViewModelProvider.Factory getOwnerViewModelFactory() {
        Fragment fragment;
        switch (this.type) {
            case 0:
                fragment = this.fragment;
                break;
            case 2:
                fragment = this.fragment;
                break;
            case 4:
                fragment = this.fragment;
                break;
            case 6:
                fragment = this.fragment;
                break;
            case 8:
                fragment = this.fragment;
                break;
            default:
                fragment = this.fragment;
                break;
        }
        // This is the activity's default factory, not the fragment's, matching the activity store
        // returned above.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    // Odd types up to 9 supply the activity's view model store, the others its factory.
    @Override
    public final Object invoke() {
        // For example type 4 returns the factory, type 9 the store, and 10 or any negative value
        // falls to the default and returns the factory.
        switch (this.type) {
            case 0:
                return getOwnerViewModelFactory();
            case 1:
                return getOwnerViewModelStore();
            case 2:
                return getOwnerViewModelFactory();
            case 3:
                return getOwnerViewModelStore();
            case 4:
                return getOwnerViewModelFactory();
            case 5:
                return getOwnerViewModelStore();
            case 6:
                return getOwnerViewModelFactory();
            case 7:
                return getOwnerViewModelStore();
            case 8:
                return getOwnerViewModelFactory();
            case 9:
                return getOwnerViewModelStore();
            default:
                return getOwnerViewModelFactory();
        }
    }
}
