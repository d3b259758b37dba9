/*
 * A zero-argument function whose result is fixed by kind. Kinds 0 and 2 return the hosting
 * activity's ViewModelStore, and kinds 1 and 3 return its default factory. Any other kind treats
 * the held object as a VideoEventHandler, shows a TimeLimitBottomSheet in that handler's navigator
 * and returns Unit. The fragment field must therefore hold a Fragment for kinds 0 to 3 and a
 * VideoEventHandler otherwise; a mismatch throws ClassCastException.
 */
package app.ui.videos2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogViewModelLookup extends Lambda implements Function0 {
    public final int kind;
    /**
     * Typed as Object because, depending on kind, it holds either a Fragment or a
     * VideoEventHandler.
     */
    public final Object fragment;

    public DialogViewModelLookup(Object obj, int i) {
        super(0);
        this.kind = i;
        this.fragment = obj;
    }

    /**
     * Both branches return the same activity factory, and requireActivity throws if the fragment
     * is not attached.
     */
    public final ViewModelProvider.Factory viewModelFactory() {
        switch (this.kind) {
            case 0:
            default:
                return ((Fragment) this.fragment).requireActivity().getDefaultViewModelProviderFactory();
            case 1:
                return ((Fragment) this.fragment).requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    public final ViewModelStore viewModelStore() {
        switch (this.kind) {
            case 2:
                ViewModelStore viewModelStore = ((Fragment) this.fragment).requireActivity().getViewModelStore();
                return viewModelStore;
            default:
                return ((Fragment) this.fragment).requireActivity().getViewModelStore();
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelFactory();
            case 2:
                return viewModelStore();
            case 3:
                return viewModelFactory();
            default:
                // Kind 4 is what VideoEventHandler uses when no watch minutes are left.
                VideoEventHandler videoEventHandler = (VideoEventHandler) this.fragment;
                ScreenNavigator baseFragment = videoEventHandler.fragment;
                // Shown in the navigator's child fragment manager and tagged with the sheet's
                // class name.
                new TimeLimitBottomSheet().show(baseFragment.getChildFragmentManager(), TimeLimitBottomSheet.class.getName());
                return Unit.INSTANCE;
        }
    }
}
