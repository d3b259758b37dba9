package app.news2;

import androidx.lifecycle.ViewModelStore;

import common.AppUpdateHelper;
import functions.Function0;
import lang.LazyHolder;
import runtime.Lambda;

/**
 * Supplies the ViewModelStore of the owner held by ownerDelegate. Every kind, including unlisted
 * values, takes the same path, so kind does not change the result.
 */
public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final int kind;
    public final LazyHolder ownerDelegate;

    public ViewModelStoreLambda(LazyHolder lazyHolder, int i) {
        super(0);
        this.kind = i;
        this.ownerDelegate = lazyHolder;
    }

    /**
     * The owner is resolved on every call, so the store returned follows whatever getOwner yields
     * at that moment.
     */
    public final ViewModelStore viewModelStore() {
        switch (this.kind) {
            case 0:
                return AppUpdateHelper.getOwner(this.ownerDelegate).getViewModelStore();
            case 1:
                return AppUpdateHelper.getOwner(this.ownerDelegate).getViewModelStore();
            case 2:
                return AppUpdateHelper.getOwner(this.ownerDelegate).getViewModelStore();
            case 3:
                return AppUpdateHelper.getOwner(this.ownerDelegate).getViewModelStore();
            case 4:
                return AppUpdateHelper.getOwner(this.ownerDelegate).getViewModelStore();
            case 5:
                return AppUpdateHelper.getOwner(this.ownerDelegate).getViewModelStore();
            case 6:
                return AppUpdateHelper.getOwner(this.ownerDelegate).getViewModelStore();
            default:
                return AppUpdateHelper.getOwner(this.ownerDelegate).getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        // invoke always delegates to viewModelStore. Adding a kind needs no change here unless its
        // result should differ.
        switch (this.kind) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelStore();
            case 2:
                return viewModelStore();
            case 3:
                return viewModelStore();
            case 4:
                return viewModelStore();
            case 5:
                return viewModelStore();
            case 6:
                return viewModelStore();
            default:
                return viewModelStore();
        }
    }
}
