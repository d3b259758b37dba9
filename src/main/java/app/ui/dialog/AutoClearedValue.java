/*
 * Property delegate that holds a value only while a fragment's view, or an activity, exists, and
 * drops it when that lifecycle is destroyed. The fragment constructor registers a registrar that
 * adds a clearing observer to each view lifecycle. The activity constructor adds one directly to
 * the activity. A read before any write, or after clearing, throws.
 */
package app.ui.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class AutoClearedValue<T> implements ReadWriteProperty<Object, T> {
    /**
     * The fragment or activity passed to the constructor; the registrar casts it back to Fragment.
     */
    public final Object owner;
    public T value;

    public AutoClearedValue(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.owner = activity;
        DestroyClearObserver observer = new DestroyClearObserver(this, 1);
        Lifecycle lifecycle = activity.getLifecycle();
        lifecycle.addObserver(observer);
    }

    public AutoClearedValue(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.owner = fragment;
        AutoClearRegistrar entry = new AutoClearRegistrar(this);
        Lifecycle lifecycle = fragment.getLifecycle();
        lifecycle.addObserver(entry);
    }

    @Override
    public final T getValue(Object fragment, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        T obj = this.value;
        // Null means the value has not been set yet or has already been cleared, so the read
        // throws instead of returning null.
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
    }

    @Override
    public final void setValue(Object fragment, KProperty<?> property, T obj) {
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(obj, "value");
        this.value = obj;
    }
}
