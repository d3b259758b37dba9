/*
 * Registrar that registers nothing. It only logs that the handler could not be registered, and
 * only when the FirebaseCrashlytics tag is loggable at debug level.
 */
package app.crashlytics;

import android.util.Log;

import breadcrumbs.BreadcrumbReceiver;

public final class LoggingBreadcrumbRegistrar implements BreadcrumbRegistrar {
    @Override // app.crashlytics.BreadcrumbRegistrar
    public final void registerHandler(BreadcrumbReceiver handler) {
        // Level 3 is Log.DEBUG, so the message is skipped unless debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
