/*
 * Supplies, through the no-argument invoke, one of three objects for a fragment's view-model
 * lookup: the host activity's ViewModelStore, the activity's default ViewModelProvider.Factory, or
 * the fragment itself. One class serves many call sites, and the classId given at construction
 * picks which object invoke returns. Both activity lookups go through requireActivity at call
 * time, so they need the fragment attached.
 */
package app.profile;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelLambda extends Lambda implements Function0 {
    // Selects which of the merged lambdas this instance runs
    public final int classId;
    /**
     * The host activity is looked up again on every invoke; nothing is cached.
     */
    public final Fragment fragment;

    public ActivityViewModelLambda(Fragment fragment, int classId) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.classId = classId;
        this.fragment = fragment;
    }

    public final ViewModelStore getActivityViewModelStore() {
        // requireActivity throws IllegalStateException when the fragment has no activity, so
        // invoke must run only while the fragment is attached.
        return this.fragment.requireActivity().getViewModelStore();
    }

    public final ViewModelProvider.Factory getActivityViewModelProviderFactory() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    @Override // functions.PickerCallback
    public final Object invoke() {
        // Ids 1, 8, 11, 16 and 25 return the fragment, and ids 2, 4, 6, 9, 12, 14, 17, 19, 21, 23,
        // 26 and 28 return the store. Every other id returns the factory, so changing an id
        // changes what an existing call site receives.
        switch (this.classId) {
            case 0:
                return getActivityViewModelProviderFactory();
            case 1:
                return this.fragment;
            case 2:
                return getActivityViewModelStore();
            case 3:
                return getActivityViewModelProviderFactory();
            case 4:
                return getActivityViewModelStore();
            case 5:
                return getActivityViewModelProviderFactory();
            case 6:
                return getActivityViewModelStore();
            case 7:
                return getActivityViewModelProviderFactory();
            case 8:
                return this.fragment;
            case 9:
                return getActivityViewModelStore();
            case 10:
                return getActivityViewModelProviderFactory();
            case 11:
                return this.fragment;
            case 12:
                return getActivityViewModelStore();
            case 13:
                return getActivityViewModelProviderFactory();
            case 14:
                return getActivityViewModelStore();
            case 15:
                return getActivityViewModelProviderFactory();
            case 16:
                return this.fragment;
            case 17:
                return getActivityViewModelStore();
            case 18:
                return getActivityViewModelProviderFactory();
            case 19:
                return getActivityViewModelStore();
            case 20:
                return getActivityViewModelProviderFactory();
            case 21:
                return getActivityViewModelStore();
            case 22:
                return getActivityViewModelProviderFactory();
            case 23:
                return getActivityViewModelStore();
            case 24:
                return getActivityViewModelProviderFactory();
            case 25:
                return this.fragment;
            case 26:
                return getActivityViewModelStore();
            case 27:
                return getActivityViewModelProviderFactory();
            case 28:
                return getActivityViewModelStore();
            // This branch covers 29 and above and any negative id, so an unknown id yields the
            // factory instead of failing.
            default:
                return getActivityViewModelProviderFactory();
        }
    }
}
