/*
 * Supplies the hosting activity's default CreationExtras, so view models created through it get
 * the activity's extras. Both kinds return the same value, and requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package app.ui.videos2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentCreationExtrasLookup extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentCreationExtrasLookup(Fragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * The switch does not change the result; kind 0 and any other kind read the same activity
     * extras.
     */
    public final CreationExtras creationExtras() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
