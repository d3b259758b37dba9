/*
 * Creates one data store per instance the first time it is read, then returns that same object on
 * every later read. getValue casts the receiver to a Context. On first use it takes a lock and
 * builds three things: the migration list, by applying produceMigrations to the application
 * context; a TaskDispatcher with case 0, which supplies the store's file; and a DataStoreWrapper
 * around these and the given scope. The cached field is volatile, so a thread that already sees it
 * non-null skips the lock.
 */
package app.datastore2;

import app.datastore.ActualDataStore;
import app.datastore.DataMigration;

import android.content.Context;

import checks.Checks;

import coroutines.CoroutineScope;

import datastore.DataStoreWrapper;
import datastore.MigrationHandler;

import functions.Function1Lambda;

import java.util.List;

import kreflect.KProperty;

import shared.Companion;

import utils.AppUtils;

public final class DataStoreProperty {
    /**
     * Null until the first getValue call. It is volatile so that the unlocked read in getValue
     * sees a fully built wrapper once another thread has set it.
     */
    public volatile DataStoreWrapper cachedStore;
    public final String dataStoreName;
    public final Function1Lambda produceMigrations;
    public final CoroutineScope scope;
    public final Object lock = new Object();

    public DataStoreProperty(String str, Function1Lambda function1Lambda, CoroutineScope coroutineScope) {
        Checks.checkNotNullParameter(str, "name");
        this.dataStoreName = str;
        this.produceMigrations = function1Lambda;
        this.scope = coroutineScope;
    }

    public final Object getValue(Object obj, KProperty kProperty) {
        Context context = (Context) obj;
        Checks.checkNotNullParameter(context, "thisRef");
        Checks.checkNotNullParameter(kProperty, "property");
        DataStoreWrapper dataStoreWrapper = this.cachedStore;
        if (dataStoreWrapper == null) {
            synchronized (this.lock) {
                // Checked again inside the lock because another thread may have built the store
                // between the unlocked read and taking the lock; without this second check two
                // stores could be created.
                if (this.cachedStore == null) {
                    // Only the application context, not the passed Context, is given to the
                    // migration factory and to the file lookup.
                    Context applicationContext = context.getApplicationContext();
                    Function1Lambda function1Lambda = this.produceMigrations;
                    Checks.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List list = (List) function1Lambda.invoke(applicationContext);
                    CoroutineScope coroutineScope = this.scope;
                    // When run, case 0 of TaskDispatcher uses this context and this instance's
                    // dataStoreName to locate the store's file under the app files directory.
                    TaskDispatcher taskDispatcher = new TaskDispatcher(0, applicationContext, this);
                    Checks.checkNotNullParameter(list, "migrations");
                    Checks.checkNotNullParameter(coroutineScope, "scope");
                    MigrationHandler migrationHandler = new MigrationHandler(taskDispatcher, 0);
                    Companion companion = new Companion();
                    this.cachedStore = new DataStoreWrapper(new ActualDataStore(migrationHandler, AppUtils.listOf(new DataMigration(list, null)), companion, coroutineScope));
                }
                // Read back inside the lock so that both the creating thread and a thread that
                // lost the race return the one stored wrapper.
                dataStoreWrapper = this.cachedStore;
                Checks.checkNotNull(dataStoreWrapper);
            }
        }
        return dataStoreWrapper;
    }
}
