/*
 * Supplies the ViewModelStore of an owner held in a Lazy, for code that needs the store as a
 * no-argument function. Every kind, default included, reads the Lazy and returns its owner's
 * store, so kind has no effect on the result.
 */
package app.news2;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final int kind;
    /**
     * Must hold a ViewModelStoreOwner, or the cast in each branch fails.
     */
    public final Lazy ownerDelegate;

    public ViewModelStoreLambda(Lazy lazyHolder, int i) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.kind = i;
        this.ownerDelegate = lazyHolder;
    }

    /**
     * Reading the Lazy on each call defers creating the owner to the first request; after that the
     * Lazy returns the same owner, and so the same store.
     */
    public final ViewModelStore viewModelStore() {
        switch (this.kind) {
            case 0:
                return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
            case 3:
                return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
            case 4:
                return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
            case 5:
                return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
            case 6:
                return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
        }
    }

    /**
     * Returns the store as Object for Function0; each branch forwards to viewModelStore.
     */
    @Override
    public final Object invoke() {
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
