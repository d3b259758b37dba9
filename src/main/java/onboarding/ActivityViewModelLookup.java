/*
 * A zero-argument Kotlin lambda that, each time it is invoked, fetches ViewModel plumbing from the
 * activity hosting a fragment. An integer variant fixed at construction selects what invoke
 * returns. The result is the activity's default ViewModelProvider.Factory, the activity's
 * ViewModelStore, or the owner fragment itself. The two helper methods switch on the variant
 * again, but every branch in them runs the same requireActivity call, so a helper's result depends
 * only on which helper invoke chose. Nothing is cached, so each call asks the activity afresh.
 */
package onboarding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelLookup extends Lambda implements Function0 {
    /**
     * Selects invoke's result. Any int is accepted: values above 28 or below 0 fall to invoke's
     * default and return the ViewModelStore.
     */
    public final int variant;
    /**
     * The fragment whose host activity is queried. requireActivity throws IllegalStateException
     * when the fragment is not attached, so invoke must run only while it is.
     */
    public final Fragment owner;

    public ActivityViewModelLookup(Fragment owner, int variant) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Returns the host activity's default factory. Every case label runs the same line, so variant
     * 28, which reaches default here, gets the same factory as variant 0.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        switch (this.variant) {
            case 0:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 2:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 4:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 6:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 8:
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
            case 21:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 24:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 26:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Dispatches on variant. Even values 0 to 18, plus 21, 24, 26 and 28, return the factory. Odd
     * values 1 to 17, plus 20, 23, 25 and 27, return the store. Values 19 and 22 return the owner.
     * Example: variant 21 hits case 21, calls getViewModelFactory, and that method's case 21
     * returns the activity's default factory.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return getViewModelFactory();
            case 1:
                return getActivityViewModelStore();
            case 2:
                return getViewModelFactory();
            case 3:
                return getActivityViewModelStore();
            case 4:
                return getViewModelFactory();
            case 5:
                return getActivityViewModelStore();
            case 6:
                return getViewModelFactory();
            case 7:
                return getActivityViewModelStore();
            case 8:
                return getViewModelFactory();
            case 9:
                return getActivityViewModelStore();
            case 10:
                return getViewModelFactory();
            case 11:
                return getActivityViewModelStore();
            case 12:
                return getViewModelFactory();
            case 13:
                return getActivityViewModelStore();
            case 14:
                return getViewModelFactory();
            case 15:
                return getActivityViewModelStore();
            case 16:
                return getViewModelFactory();
            case 17:
                return getActivityViewModelStore();
            case 18:
                return getViewModelFactory();
            case 19:
                // Returns the Fragment itself rather than anything from its activity, as case 22
                // also does.
                return this.owner;
            case 20:
                return getActivityViewModelStore();
            case 21:
                return getViewModelFactory();
            case 22:
                return this.owner;
            case 23:
                return getActivityViewModelStore();
            case 24:
                return getViewModelFactory();
            case 25:
                return getActivityViewModelStore();
            case 26:
                return getViewModelFactory();
            case 27:
                return getActivityViewModelStore();
            case 28:
                return getViewModelFactory();
            // Covers every variant above 28 and every negative one.
            default:
                return getActivityViewModelStore();
        }
    }

    /**
     * Returns the host activity's ViewModelStore. Every label, default included, runs the same
     * line, so callers always get activity-scoped storage rather than the fragment's own.
     */
    public final ViewModelStore getActivityViewModelStore() {
        switch (this.variant) {
            case 1:
                return this.owner.requireActivity().getViewModelStore();
            case 3:
                return this.owner.requireActivity().getViewModelStore();
            case 5:
                return this.owner.requireActivity().getViewModelStore();
            case 7:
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
            case 20:
                return this.owner.requireActivity().getViewModelStore();
            case 23:
                return this.owner.requireActivity().getViewModelStore();
            case 25:
                return this.owner.requireActivity().getViewModelStore();
            case 27:
                return this.owner.requireActivity().getViewModelStore();
            default:
                return this.owner.requireActivity().getViewModelStore();
        }
    }
}
