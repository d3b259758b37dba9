/*
 * Cancel listener that hands the cancelled dialog to an optional one-argument Kotlin callback, and
 * does nothing when the callback is null.
 */
package app.dialog;

import android.content.DialogInterface;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {

    public final kotlin.jvm.functions.Function1 callback;

    public CancelCallbackListener(final kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        if (null != callback) {
            callback.invoke(dialog);
        }
    }

}
