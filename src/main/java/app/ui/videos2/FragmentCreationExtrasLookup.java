package app.ui.videos2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.picker.PickerCallback;
import app.util.LambdaImpl;

/**
 * Supplies the host activity's default CreationExtras for activity-scoped view models, and every
 * kind returns the same value. requireActivity throws when the fragment is detached.
 */
public final class FragmentCreationExtrasLookup extends LambdaImpl implements PickerCallback {
    public final int kind;
    public final Fragment fragment;

    public FragmentCreationExtrasLookup(Fragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    public final CreationExtras creationExtras() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    @Override // app.picker.PickerCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
