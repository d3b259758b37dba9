/*
 * Supplies CreationExtras for a view model lookup from an owner that is resolved lazily. For any
 * kind value, invoking it reads the Lazy owner. It returns that owner's default creation extras
 * when the owner also has a default view model provider factory, and CreationExtras.Empty
 * otherwise. The kind only picks between switch branches that all do the same work, so instances
 * with different kinds give the same result for the same owner.
 */
package app.news2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasLambda extends Lambda implements Function0 {
    /**
     * Branch selector fixed at construction: values 0 to 6 have their own cases, and any other
     * int, negatives included, goes to default.
     */
    public final int kind;
    /**
     * Its value must be a ViewModelStoreOwner, or the cast in every branch throws
     * ClassCastException.
     */
    public final Lazy ownerDelegate;

    public CreationExtrasLambda(Lazy lazyHolder, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = i;
        this.ownerDelegate = lazyHolder;
    }

    /**
     * Typed entry behind invoke that reads the Lazy on each call; the Lazy creates the owner on
     * the first read and hands back that same owner afterwards.
     */
    public final CreationExtras creationExtras() {
        ViewModelStoreOwner owner;
        switch (this.kind) {
            case 0: {
                // Reading the Lazy here rather than in the constructor defers creating the owner
                // until extras are first requested.
                owner = ((ViewModelStoreOwner) this.ownerDelegate.getValue());
                // An owner without a default factory yields null here, which selects the empty
                // extras on the next line.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // Empty holds no entries, so a factory given it receives nothing from the owner.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 1: {
                owner = ((ViewModelStoreOwner) this.ownerDelegate.getValue());
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 2: {
                owner = ((ViewModelStoreOwner) this.ownerDelegate.getValue());
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 3: {
                owner = ((ViewModelStoreOwner) this.ownerDelegate.getValue());
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 4: {
                owner = ((ViewModelStoreOwner) this.ownerDelegate.getValue());
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 5: {
                owner = ((ViewModelStoreOwner) this.ownerDelegate.getValue());
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 6: {
                owner = ((ViewModelStoreOwner) this.ownerDelegate.getValue());
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Unlisted kinds resolve the owner exactly as the numbered cases do.
            default: {
                owner = ((ViewModelStoreOwner) this.ownerDelegate.getValue());
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }

    /**
     * Returns the extras as Object to satisfy Function0; every case delegates to creationExtras,
     * so the result never depends on kind.
     */
    @Override
    public final Object invoke() {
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
