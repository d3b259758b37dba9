/*
 * Supplies view model plumbing from the host activity when invoked with no arguments. classId 0
 * and 2 return the activity's ViewModelStore, and 1 or any other value returns its default
 * factory. Because both come from the activity, view models built this way are scoped to the
 * activity and shared with other fragments of that activity.
 */
package app.booking;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import functions.PickerCallback;

import lambdas.LambdaImpl;

public final class ViewModelProviderLambda extends LambdaImpl implements PickerCallback {

    public final int classId;

    public final Fragment fragment;

    public ViewModelProviderLambda(Fragment fragment, int classId) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.classId = classId;
        this.fragment = fragment;
    }

    public final ViewModelProvider.Factory getDefaultViewModelFactory() {
        int classId = this.classId;
        Fragment fragment = this.fragment;
        // Both branches return the same factory, so classId only matters in invoke.
        switch (classId) {
            case 1:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return getActivityViewModelStore();
            case 1:
                return getDefaultViewModelFactory();
            case 2:
                return getActivityViewModelStore();
            default:
                return getDefaultViewModelFactory();
        }
    }

    /**
     * Both branches return the same store. requireActivity throws if the fragment is not attached.
     */
    public final ViewModelStore getActivityViewModelStore() {
        int classId = this.classId;
        Fragment fragment = this.fragment;
        switch (classId) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            default:
                return fragment.requireActivity().getViewModelStore();
        }
    }
}
