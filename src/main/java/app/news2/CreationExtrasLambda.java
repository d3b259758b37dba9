package app.news2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import common.AppUpdateHelper;
import functions.Function0;
import lang.LazyHolder;
import runtime.Lambda;
import viewmodel.CreationExtras;
import viewmodel.EmptyCreationExtras;

/**
 * Supplies the default CreationExtras of the owner held by ownerDelegate. Every kind, including
 * unlisted values, returns the same result.
 */
public final class CreationExtrasLambda extends Lambda implements Function0 {
    public final int kind;
    public final LazyHolder ownerDelegate;

    public CreationExtrasLambda(LazyHolder lazyHolder, int i) {
        super(0);
        this.kind = i;
        this.ownerDelegate = lazyHolder;
    }

    /**
     * The owner is resolved on every call. An owner that is not a
     * HasDefaultViewModelProviderFactory yields EmptyCreationExtras, the same fallback
     * ActivityComponentHolder uses.
     */
    public final CreationExtras creationExtras() {
        ViewModelStoreOwner owner;
        switch (this.kind) {
            case 0: {
                owner = AppUpdateHelper.getOwner(this.ownerDelegate);
                // A failed instanceof gives a null factoryOwner, and the next line maps that null
                // to the empty extras.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }
            case 1: {
                owner = AppUpdateHelper.getOwner(this.ownerDelegate);
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }
            case 2: {
                owner = AppUpdateHelper.getOwner(this.ownerDelegate);
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }
            case 3: {
                owner = AppUpdateHelper.getOwner(this.ownerDelegate);
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }
            case 4: {
                owner = AppUpdateHelper.getOwner(this.ownerDelegate);
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }
            case 5: {
                owner = AppUpdateHelper.getOwner(this.ownerDelegate);
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }
            case 6: {
                owner = AppUpdateHelper.getOwner(this.ownerDelegate);
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }
            default: {
                owner = AppUpdateHelper.getOwner(this.ownerDelegate);
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke() {
        // invoke always delegates to creationExtras. Adding a kind needs no change here unless its
        // extras should differ.
        switch (this.kind) {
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
            default:
                return creationExtras();
        }
    }
}
