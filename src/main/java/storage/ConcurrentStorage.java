/*
 * Holds an iterable that the constructor always sets to the shared empty item collection, after
 * passing the storage provider to a parameter check.
 */
package storage;

import java.util.concurrent.ConcurrentHashMap;

import collections.EmptyItems;

import executors.Checks;

import locking.LockingStorageProvider;
import locking.MemoizedMap;
import locking.StorageProvider;

public final class ConcurrentStorage {
    public final Iterable elements;

    public ConcurrentStorage(StorageProvider storageManager) {
        Iterable elements = EmptyItems.INSTANCE;
        Checks.checkParameter(storageManager, "storageManager");
        this.elements = elements;
        // The provider must be a LockingStorageProvider; any other StorageProvider fails this cast
        // with ClassCastException.
        LockingStorageProvider provider = (LockingStorageProvider) storageManager;
        String debugLabel = LockingStorageProvider.DEBUG_LABEL;
        ConcurrentHashMap map = new ConcurrentHashMap<>(3, 1.0F, 2);
        MemoizedMap cache = new MemoizedMap(provider, map);
    }
}
