/*
 * Works as a no-argument Kotlin function whose invoke passes straight to creationExtras, which
 * reads the extras from the owner fragment's activity. Every kind in both switches takes the same
 * path and returns the same kind of value, so kind does not change the result. The fragment must
 * be attached when invoke runs, because requireActivity throws IllegalStateException otherwise.
 */
package onboarding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the hosting activity's default view model creation extras for a fragment.
 */
public final class FragmentViewModelOwner extends Lambda implements Function0 {
    /**
     * Only read by the two switches; every value, including those outside 0 to 14, reaches the
     * same return.
     */
    public final int kind;
    public final Fragment owner;

    public FragmentViewModelOwner(Fragment owner, int kind) {
        // The zero passed to Lambda is the function's arity and matches Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    public final CreationExtras creationExtras() {
        Fragment owner = this.owner;
        switch (kind) {
            case 0:
                // The extras come from the activity, not the fragment, so they carry the
                // activity's defaults rather than the fragment's own.
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 7:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 8:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 9:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 10:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 11:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 12:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 13:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 14:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            case 3:
                return creationExtras();
            case 4:
                return creationExtras();
            case 5:
                return creationExtras();
            case 6:
                return creationExtras();
            case 7:
                return creationExtras();
            case 8:
                return creationExtras();
            case 9:
                return creationExtras();
            case 10:
                return creationExtras();
            case 11:
                return creationExtras();
            case 12:
                return creationExtras();
            case 13:
                return creationExtras();
            case 14:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
