/*
 * Supplies the host activity's default view model creation extras when invoked with no arguments.
 * Both classId branches return the same thing, so classId does not change the result.
 */
package app.booking;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import functions.PickerCallback;

import lambdas.LambdaImpl;

public final class CreationExtrasLambda extends LambdaImpl implements PickerCallback {

    public final int classId;

    public final Fragment fragment;

    public CreationExtrasLambda(Fragment fragment, int classId) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.classId = classId;
        this.fragment = fragment;
    }

    public final CreationExtras getActivityCreationExtras() {
        int classId = this.classId;
        Fragment fragment = this.fragment;
        switch (classId) {
            case 0:
                // requireActivity throws if the fragment is not attached, so this must only be
                // invoked while an activity is present.
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return getActivityCreationExtras();
            default:
                return getActivityCreationExtras();
        }
    }
}
