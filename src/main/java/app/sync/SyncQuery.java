/*
 * Runs a read against the owner's SQL store for one sync item, wrapping it in an item query whose
 * mode is chosen by kind, and returns whatever the store's query yields.
 */
package app.sync;

import model.SyncItem;
import persistence.ItemQuery;
import persistence.SqlStore;
import synchronization.SyncCallable;

public final class SyncQuery implements SyncCallable {

    public final int kind;
    public final SyncContext owner;

    public final SyncItem key;

    public SyncQuery(SyncContext owner, SyncItem key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        SyncItem item = this.key;
        SyncContext owner = this.owner;
        // Only kind 0 gives query mode 0; every other kind, negative included, falls through to
        // mode 1.
        switch (kind) {
            case 0: {
                SqlStore store = (SqlStore) owner.dbProvider;
                return store.query(new ItemQuery(store, item, 0));
            }
            default: {
                SqlStore store = (SqlStore) owner.dbProvider;
                return store.query(new ItemQuery(store, item, 1));
            }
        }
    }
}
