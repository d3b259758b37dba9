/*
 * Lambda that supplies a ViewModelProvider.Factory, a ViewModelStore or the fragment itself,
 * chosen by kind, so fragments can share view models scoped to their host activity. invoke routes
 * each kind to getDefaultFactory or getViewModelStore5. Both read from requireActivity(), so they
 * only work while the fragment is attached.
 */
package homepage;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelAccessor extends Lambda implements Function0 {

    /**
     * Kinds 0, 2, 4, 7, 9, 11, 13, 16, 18, 21, 23, 25 and 27 yield the factory, and 5, 14, 19 and
     * 28 yield owner. Every other value, including any outside 0 to 28, yields the store.
     */
    public final int kind;
    public final Fragment owner;

    public ViewModelAccessor(Fragment fragment, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = fragment;
    }

    public final ViewModelProvider.Factory getDefaultFactory() {
        // Every kind, listed or not, reaches the same return, so the result depends only on the
        // owner's activity; requireActivity throws IllegalStateException once the fragment is
        // detached.
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
            case 7:
            case 9:
            case 11:
            case 13:
            case 16:
            case 18:
            case 21:
            case 23:
            case 25:
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    public final ViewModelStore getViewModelStore5() {
        // As in getDefaultFactory, all kinds return the activity's store, so view models kept
        // there outlive this fragment and are shared with other fragments of the same activity.
        switch (this.kind) {
            case 1:
            case 3:
            case 6:
            case 8:
            case 10:
            case 12:
            case 15:
            case 17:
            case 20:
            case 22:
            case 24:
            case 26:
            default:
                return this.owner.requireActivity().getViewModelStore();
        }
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return getDefaultFactory();
            case 1:
                return getViewModelStore5();
            case 2:
                return getDefaultFactory();
            case 3:
                return getViewModelStore5();
            case 4:
                return getDefaultFactory();
            case 5:
                // Breaking out of the switch leads to the final return of owner, the Fragment
                // itself, rather than a factory or store.
                break;
            case 6:
                return getViewModelStore5();
            case 7:
                return getDefaultFactory();
            case 8:
                return getViewModelStore5();
            case 9:
                return getDefaultFactory();
            case 10:
                return getViewModelStore5();
            case 11:
                return getDefaultFactory();
            case 12:
                return getViewModelStore5();
            case 13:
                return getDefaultFactory();
            case 14:
                break;
            case 15:
                return getViewModelStore5();
            case 16:
                return getDefaultFactory();
            case 17:
                return getViewModelStore5();
            case 18:
                return getDefaultFactory();
            case 19:
                break;
            case 20:
                return getViewModelStore5();
            case 21:
                return getDefaultFactory();
            case 22:
                return getViewModelStore5();
            case 23:
                return getDefaultFactory();
            case 24:
                return getViewModelStore5();
            case 25:
                return getDefaultFactory();
            case 26:
                return getViewModelStore5();
            case 27:
                return getDefaultFactory();
            case 28:
                break;
            default:
                // Unlisted kinds fall back to the store, not to the owner.
                return getViewModelStore5();
        }
        return this.owner;
    }
}
