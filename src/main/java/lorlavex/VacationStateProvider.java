/*
 * Turns a producer callback into one of several no-argument results, with the kind fixed at
 * construction. Kinds 0 to 14 cast the producer's result to a ViewModelStoreOwner through
 * storeOwner, and kind 15 unwraps a ScopeBase result. Kind 16 turns an iterable into a list, and
 * any other kind returns the producer's list, or an empty list when an SSL peer check fails. The
 * producer is called again on each invoke, and nothing is cached.
 */
package lorlavex;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import functions.PickerCallback;
import lambdas.LambdaImpl;
import scope.filter.ScopeBase;
import scope.filter.ScopeResult;
import collections.CollectionsKt;
import collections.EmptyList;

public final class VacationStateProvider extends LambdaImpl implements PickerCallback {
    /**
     * Chooses the branch in invoke; only 15, 16 and values above 16 differ from the store-owner
     * cast.
     */
    public final int kind;
    public final PickerCallback producer;

    public VacationStateProvider(PickerCallback pickerCallback, int i) {
        super(0);
        this.kind = i;
        this.producer = pickerCallback;
    }

    /**
     * Every branch makes the same cast, so any kind yields the producer's result as a
     * ViewModelStoreOwner. A result of another type throws ClassCastException.
     */
    public final ViewModelStoreOwner storeOwner() {
        PickerCallback pickerCallback = this.producer;
        switch (this.kind) {
            case 0:
                return (ViewModelStoreOwner) pickerCallback.invoke();
            case 1:
                return (ViewModelStoreOwner) pickerCallback.invoke();
            case 2:
                return (ViewModelStoreOwner) pickerCallback.invoke();
            case 3:
                return (ViewModelStoreOwner) pickerCallback.invoke();
            case 4:
                return (ViewModelStoreOwner) pickerCallback.invoke();
            case 5:
                return (ViewModelStoreOwner) pickerCallback.invoke();
            case 6:
                return (ViewModelStoreOwner) pickerCallback.invoke();
            case 7:
                return (ViewModelStoreOwner) pickerCallback.invoke();
            case 8:
                return (ViewModelStoreOwner) pickerCallback.invoke();
            case 9:
                return (ViewModelStoreOwner) pickerCallback.invoke();
            case 10:
                return (ViewModelStoreOwner) pickerCallback.invoke();
            case 11:
                return (ViewModelStoreOwner) pickerCallback.invoke();
            case 12:
                return (ViewModelStoreOwner) pickerCallback.invoke();
            case 13:
                return (ViewModelStoreOwner) pickerCallback.invoke();
            default:
                return (ViewModelStoreOwner) pickerCallback.invoke();
        }
    }

    @Override
    public final Object invoke() {
        PickerCallback pickerCallback = this.producer;
        switch (this.kind) {
            case 0:
                return storeOwner();
            case 1:
                return storeOwner();
            case 2:
                return storeOwner();
            case 3:
                return storeOwner();
            case 4:
                return storeOwner();
            case 5:
                return storeOwner();
            case 6:
                return storeOwner();
            case 7:
                return storeOwner();
            case 8:
                return storeOwner();
            case 9:
                return storeOwner();
            case 10:
                return storeOwner();
            case 11:
                return storeOwner();
            case 12:
                return storeOwner();
            case 13:
                return storeOwner();
            case 14:
                return storeOwner();
            case 15: {
                ScopeResult result = (ScopeResult) pickerCallback.invoke();
                // A ScopeBase is replaced by what unwrap returns; any other result, null included,
                // is returned as it is.
                return result instanceof ScopeBase ? ((ScopeBase) result).unwrap() : result;
            }
            case 16:
                // The producer must return an Iterable, which is turned into a List.
                return CollectionsKt.toList((Iterable) pickerCallback.invoke());
            default: {
                List list;
                try {
                    // Lets the checked exception be caught although invoke() does not declare it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) pickerCallback.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    list = EmptyList.INSTANCE;
                }
                return list;
            }
        }
    }
}
