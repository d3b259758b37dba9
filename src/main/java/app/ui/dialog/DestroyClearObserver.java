/*
 * Lifecycle observer that clears an auto-cleared value's stored value when the watched lifecycle
 * is destroyed, so later reads throw until a new value is set.
 */
package app.ui.dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.properties.ReadWriteProperty;

public final class DestroyClearObserver implements DefaultLifecycleObserver {
    // Distinguishes the fragment view lifecycle from the activity lifecycle.
    public final int kind;
    public final ReadWriteProperty owner;

    public DestroyClearObserver(ReadWriteProperty owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        int i = kind;
        ReadWriteProperty delegate = this.owner;
        // Both kinds reset the value the same way, and the delegate must be an AutoClearedValue or
        // the cast fails.
        switch (i) {
            case 0:
                ((AutoClearedValue) delegate).value = null;
                return;
            default:
                ((AutoClearedValue) delegate).value = null;
                return;
        }
    }
}
