/*
 * Zero-argument supplier, keyed by index, for a fragment owner. invoke returns the owner itself
 * for indexes 3 and 8. It returns the owner activity's default view-model provider factory for 0,
 * 2, 5, 7 and the even indexes 10 to 28. Indexes 1, 4, 6, 9, the odd indexes 11 to 27 and any
 * other value get the activity's view-model store. Each call goes through requireActivity again,
 * and nothing is cached.
 */
package app.video.detail;

import androidx.fragment.app.l0_2;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.p1_2;

import hi.PickerCallback;

import ii.LambdaImpl;

public final class ViewModelAccessor extends LambdaImpl implements PickerCallback {
    /**
     * Decides only which resolver invoke calls, or whether it returns the owner. The resolvers
     * themselves return the same call in every case, so the index never changes their result.
     */
    public final int index;
    /**
     * Kept for every call; requireActivity is invoked on it each time rather than once at
     * construction.
     */
    public final l0_2 owner;

    public ViewModelAccessor(l0_2 fragment, int i) {
        // Arity 0 is passed to the lambda base, matching the no-argument invoke.
        super(0);
        this.index = i;
        this.owner = fragment;
    }

    /**
     * Every case, default included, returns the activity's default factory. An index outside 0 to
     * 28 still gets the factory if this is called directly.
     */
    public final m1_2 resolveViewModelFactory() {
        switch (this.index) {
            case 0:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 1:
            case 4:
            case 6:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
            case 21:
            case 23:
            case 25:
            case 27:
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 2:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 5:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 7:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 10:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 12:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 14:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 16:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 18:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 20:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 22:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 24:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 26:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Like the factory resolver, every branch returns the activity's view-model store, taken from
     * whatever activity the owner reports at call time.
     */
    public final p1_2 resolveViewModelStore() {
        switch (this.index) {
            case 1:
                return this.owner.requireActivity().getViewModelStore();
            case 2:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            default:
                return this.owner.requireActivity().getViewModelStore();
            case 4:
                return this.owner.requireActivity().getViewModelStore();
            case 6:
                return this.owner.requireActivity().getViewModelStore();
            case 9:
                return this.owner.requireActivity().getViewModelStore();
            case 11:
                return this.owner.requireActivity().getViewModelStore();
            case 13:
                return this.owner.requireActivity().getViewModelStore();
            case 15:
                return this.owner.requireActivity().getViewModelStore();
            case 17:
                return this.owner.requireActivity().getViewModelStore();
            case 19:
                return this.owner.requireActivity().getViewModelStore();
            case 21:
                return this.owner.requireActivity().getViewModelStore();
            case 23:
                return this.owner.requireActivity().getViewModelStore();
            case 25:
                return this.owner.requireActivity().getViewModelStore();
            case 27:
                return this.owner.requireActivity().getViewModelStore();
        }
    }

    @Override // hi.PickerCallback
    public final Object invoke() {
        // Example: index 5 returns the factory, index 6 the store and index 8 the owner, while 29
        // or -1 falls to default and returns the store.
        switch (this.index) {
            case 0:
                return resolveViewModelFactory();
            case 1:
                return resolveViewModelStore();
            case 2:
                return resolveViewModelFactory();
            case 3:
                // The cast does nothing, since owner already has this type; the owner is returned
                // as it is.
                return (l0_2) this.owner;
            case 4:
                return resolveViewModelStore();
            case 5:
                return resolveViewModelFactory();
            case 6:
                return resolveViewModelStore();
            case 7:
                return resolveViewModelFactory();
            case 8:
                return (l0_2) this.owner;
            case 9:
                return resolveViewModelStore();
            case 10:
                return resolveViewModelFactory();
            case 11:
                return resolveViewModelStore();
            case 12:
                return resolveViewModelFactory();
            case 13:
                return resolveViewModelStore();
            case 14:
                return resolveViewModelFactory();
            case 15:
                return resolveViewModelStore();
            case 16:
                return resolveViewModelFactory();
            case 17:
                return resolveViewModelStore();
            case 18:
                return resolveViewModelFactory();
            case 19:
                return resolveViewModelStore();
            case 20:
                return resolveViewModelFactory();
            case 21:
                return resolveViewModelStore();
            case 22:
                return resolveViewModelFactory();
            case 23:
                return resolveViewModelStore();
            case 24:
                return resolveViewModelFactory();
            case 25:
                return resolveViewModelStore();
            case 26:
                return resolveViewModelFactory();
            case 27:
                return resolveViewModelStore();
            case 28:
                return resolveViewModelFactory();
            // Any index not listed, including negatives and values above 28, yields the store.
            default:
                return resolveViewModelStore();
        }
    }
}
