/*
 * Supplies one of three things, picked by the variant fixed at construction, through the single
 * b() method: the fragment itself, its activity's ViewModelStore or its activity's default
 * ViewModelProvider.Factory. b() maps the variant to a kind and delegates the last two to store()
 * or factory(). Those helpers switch on the variant again, but every branch returns the same
 * activity-scoped object, so view models kept through them live in the activity's store. Both
 * helpers call requireActivity, which throws IllegalStateException when the fragment is not
 * attached.
 */
package app.account.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

// The variant picks what is returned: the fragment itself, or its activity's view model store or factory
public final class ViewModelSource extends ii.l_2 implements hi.a_2 {
    /**
     * Values 0 to 28 are mapped explicitly in b(); anything else, negatives included, falls to its
     * default and yields the store.
     */
    public final int variant;
    public final Fragment $this_viewModels;

    public ViewModelSource(Fragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.$this_viewModels = fragment;
    }

    public final ViewModelProvider.Factory factory() {
        int variant = this.variant;
        Fragment fragment = this.$this_viewModels;
        // Case 27 is reached from b() but has no label here, so it takes the default, which
        // returns the same factory.
        switch (variant) {
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 4:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 7:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 10:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 13:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 16:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 19:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 22:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 25:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public final Object b() {
        int variant = this.variant;
        Fragment fragment = this.$this_viewModels;
        // Variants 0, 5, 8, 11, 14, 17, 20, 23 and 28 return the fragment; 2, 4, 7, 10, 13, 16,
        // 19, 22, 25 and 27 return the factory; the rest return the store. For example, variant 7
        // goes to factory(), matches case 7 there and returns the activity's default factory.
        switch (variant) {
            case 0:
                // The fragment is returned as is, not its own store or factory.
                return fragment;
            case 1:
                return store();
            case 2:
                return factory();
            case 3:
                return store();
            case 4:
                return factory();
            case 5:
                return fragment;
            case 6:
                return store();
            case 7:
                return factory();
            case 8:
                return fragment;
            case 9:
                return store();
            case 10:
                return factory();
            case 11:
                return fragment;
            case 12:
                return store();
            case 13:
                return factory();
            case 14:
                return fragment;
            case 15:
                return store();
            case 16:
                return factory();
            case 17:
                return fragment;
            case 18:
                return store();
            case 19:
                return factory();
            case 20:
                return fragment;
            case 21:
                return store();
            case 22:
                return factory();
            case 23:
                return fragment;
            case 24:
                return store();
            case 25:
                return factory();
            case 26:
                return store();
            case 27:
                return factory();
            case 28:
                return fragment;
            default:
                return store();
        }
    }

    public final ViewModelStore store() {
        int variant = this.variant;
        Fragment fragment = this.$this_viewModels;
        // Every label, and the default, returns the activity's store, so the variant only matters
        // for which kind b() picks.
        switch (variant) {
            case 1:
                return fragment.requireActivity().getViewModelStore();
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 6:
                return fragment.requireActivity().getViewModelStore();
            case 9:
                return fragment.requireActivity().getViewModelStore();
            case 12:
                return fragment.requireActivity().getViewModelStore();
            case 15:
                return fragment.requireActivity().getViewModelStore();
            case 18:
                return fragment.requireActivity().getViewModelStore();
            case 21:
                return fragment.requireActivity().getViewModelStore();
            case 24:
                return fragment.requireActivity().getViewModelStore();
            case 26:
                return fragment.requireActivity().getViewModelStore();
            default:
                return fragment.requireActivity().getViewModelStore();
        }
    }
}
