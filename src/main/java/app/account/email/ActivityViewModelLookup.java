/*
 * A zero-argument function object whose result is fixed by the kind given at construction. It
 * returns the fragment itself, the hosting activity's ViewModelStore, or the activity's default
 * ViewModelProvider.Factory. invoke picks one of these three by kind. Both helper methods ignore
 * kind, because every case in their switches, including default, reaches the same return. The
 * store and factory come from requireActivity(), so invoke must only run for those kinds while the
 * fragment is attached; otherwise it throws IllegalStateException.
 */
package app.account.email;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelLookup extends Lambda implements Function0 {
    /**
     * Kinds 1, 6, 9, 14, 17, 20, 23 and 28 make invoke return the fragment. Kinds 0, 3, 5, 8, 11,
     * 13, 16, 19, 22, 25 and 27 return the factory. Every other value, including negatives and
     * values above 28, returns the store.
     */
    public final int kind;
    public final Fragment fragment;

    public ActivityViewModelLookup(Fragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * The case labels have no effect: any kind returns the activity's default factory.
     */
    public final ViewModelProvider.Factory viewModelFactory() {
        switch (this.kind) {
            case 0:
            case 3:
            case 5:
            case 8:
            case 11:
            case 13:
            case 16:
            case 19:
            case 22:
            case 25:
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Any kind returns the activity's store, so view models looked up through it are scoped to the
     * activity rather than to this fragment.
     */
    public final ViewModelStore viewModelStore() {
        switch (this.kind) {
            case 2:
            case 4:
            case 7:
            case 10:
            case 12:
            case 15:
            case 18:
            case 21:
            case 24:
            case 26:
            default:
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                return viewModelStore;
        }
    }

    @Override // app.picker.PickerCallback
    public final Object invoke() {
        // For example, kind 7 goes to viewModelStore(), kind 27 to viewModelFactory(), kind 28 to
        // the fragment, and kind 40 falls to default and returns the store.
        switch (this.kind) {
            case 0:
                return viewModelFactory();
            case 1:
                return this.fragment;
            case 2:
                return viewModelStore();
            case 3:
                return viewModelFactory();
            case 4:
                return viewModelStore();
            case 5:
                return viewModelFactory();
            case 6:
                return this.fragment;
            case 7:
                return viewModelStore();
            case 8:
                return viewModelFactory();
            case 9:
                return this.fragment;
            case 10:
                return viewModelStore();
            case 11:
                return viewModelFactory();
            case 12:
                return viewModelStore();
            case 13:
                return viewModelFactory();
            case 14:
                return this.fragment;
            case 15:
                return viewModelStore();
            case 16:
                return viewModelFactory();
            case 17:
                return this.fragment;
            case 18:
                return viewModelStore();
            case 19:
                return viewModelFactory();
            case 20:
                return this.fragment;
            case 21:
                return viewModelStore();
            case 22:
                return viewModelFactory();
            case 23:
                return this.fragment;
            case 24:
                return viewModelStore();
            case 25:
                return viewModelFactory();
            case 26:
                return viewModelStore();
            case 27:
                return viewModelFactory();
            case 28:
                return this.fragment;
            default:
                return viewModelStore();
        }
    }
}
