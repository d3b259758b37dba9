/*
 * Dialog click listener that runs an optional no-argument Kotlin callback. A null callback makes
 * the click do nothing, and the dialog and which-button arguments are ignored.
 */
package app.dialog;

import android.content.DialogInterface;

public final class CallbackClickListener implements DialogInterface.OnClickListener {

    public final kotlin.jvm.functions.Function0 callback;

    public CallbackClickListener(final kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        if (null != callback) {
            callback.invoke();
        }
    }
}
