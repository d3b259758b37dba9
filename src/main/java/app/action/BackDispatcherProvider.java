/*
 * Singleton helper that returns the platform OnBackInvokedDispatcher of a given Activity.
 * Activity.getOnBackInvokedDispatcher exists only from API level 33 onward, so this must not be
 * called on older devices.
 */
package app.action;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherProvider {
    public static final BackDispatcherProvider INSTANCE = new BackDispatcherProvider();

    public final OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        tb.h_2.j(activity, "activity");
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        tb.h_2.i(onBackInvokedDispatcher, "activity.getOnBackInvokedDispatcher()");
        return onBackInvokedDispatcher;
    }
}
