/*
 * Carries out one sync attempt for an item at a given attempt position. After a store action on
 * the provider, it syncs at once when a network is connected. Otherwise it hands the item to the
 * worker's sync with the next position inside a database transaction. A sync exception also passes
 * the next position to sync, and the completion runnable runs last on every path.
 */
package app.sync;

import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import actions.DbAction;
import callbacks.ErrorCallback;
import model.SyncItem;
import persistence.DbProvider;
import persistence.SqlStore;
import synchronization.StoreApi;
import synchronization.SyncException;

public final class SyncTask implements Runnable {

    public final SyncContext repository;
    public final SyncItem item;

    public final int position;
    public final Runnable onComplete;

    public SyncTask(SyncContext repository,
                    SyncItem item,
                    int position,
                    Runnable onComplete) {
        this.repository = repository;
        this.item = item;
        this.position = position;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {

        SyncItem item = this.item;
        int position = this.position;
        SyncContext repository = this.repository;
        Runnable onComplete = this.onComplete;

        SyncState state = repository.state;
        StoreApi store = repository.store;
        try {
            DbProvider provider = repository.dbProvider;
            ((SqlStore) store).execute(new DbAction(provider, 4));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) repository.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, and the code handles it the
            // same way as a disconnected network.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected())
                repository.syncNow(item, position);
            else {
                // No network: reschedule with the next attempt inside a transaction.
                SQLiteDatabase database = ((SqlStore) store)
                        .openDatabase();
                ((SqlStore) store).executeOrFail(
                        new DbAction(database, 9),
                        new ErrorCallback(13));
                try {
                    ((SyncWorker) state).sync(item, position + 1, false);
                    // The transaction is marked successful only after sync returns; if sync
                    // throws, endTransaction runs without the mark and the changes are rolled
                    // back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
        } catch (SyncException exception) {
            ((SyncWorker) state).sync(item, position + 1, false);
        } finally {
            onComplete.run();
        }
    }
}
