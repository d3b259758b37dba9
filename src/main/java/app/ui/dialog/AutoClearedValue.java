package app.ui.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import oi.s_2;

/**
 * Keeps a value only while its owner's view or activity is alive. The value is cleared on destroy.
 */
public final class AutoClearedValue implements ki.a_2 {
    public final Object owner;
    public Object value;

    public AutoClearedValue(FragmentActivity activity) {
        tb.h_2.j(activity, "activity");
        this.owner = activity;
        DestroyClearObserver observer = new DestroyClearObserver(this, 1);
        Lifecycle lifecycle = activity.a;
        lifecycle.addObserver(observer);
    }

    public AutoClearedValue(Fragment fragment) {
        tb.h_2.j(fragment, "fragment");
        this.owner = fragment;
        AutoClearRegistrar entry = new AutoClearRegistrar(this);
        Lifecycle lifecycle = fragment.getLifecycle();
        lifecycle.addObserver(entry);
    }

    public final Object getValue(Fragment fragment, s_2 property) {
        tb.h_2.j(fragment, "thisRef");
        tb.h_2.j(property, "property");
        Object obj = this.value;
        // Throws when the value has never been set or has already been cleared by a destroy
        // callback.
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
    }

    public final void setValue(Fragment fragment, s_2 property, Object obj) {
        tb.h_2.j(fragment, "thisRef");
        tb.h_2.j(property, "property");
        tb.h_2.j(obj, "value");
        this.value = obj;
    }
}
