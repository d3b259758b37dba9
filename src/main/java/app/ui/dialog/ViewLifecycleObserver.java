/*
 * Receives each new view lifecycle owner of a fragment and attaches an observer that clears the
 * auto-cleared value when that view is destroyed.
 */
package app.ui.dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ViewLifecycleObserver implements Observer {
    public final AutoClearedValue owner;

    public ViewLifecycleObserver(AutoClearedValue autoClearedValue) {
        this.owner = autoClearedValue;
    }

    @Override
    public final void onChanged(Object obj) {
        LifecycleOwner viewLifecycleOwner = (LifecycleOwner) obj;
        AutoClearedValue autoClearedValue = this.owner;
        Intrinsics.checkNotNullParameter(autoClearedValue, "this$0");
        // The live data reports null when the fragment has no view, and then nothing is added.
        if (viewLifecycleOwner != null) {
            Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
            lifecycle.addObserver(new DestroyClearObserver(autoClearedValue, 0));
        }
    }
}
