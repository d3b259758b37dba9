/*
 * Button click listener that passes the stored dialog to an optional one-argument callback.
 * DialogButtonsOnShow creates it with type 0 for the positive button and 1 for the negative one.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {

    public final int type;
    public final kotlin.jvm.functions.Function1 callback;
    public final DialogInterface dialog;

    public DialogButtonListener(final kotlin.jvm.functions.Function1 callback, final DialogInterface dialog, int type) {
        this.type = type;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        if (null != callback) {
            callback.invoke(dialog);
        }
    }
}
