package app.dialog;

import android.content.DialogInterface;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {

    public final hi.b_2 callback;

    public CancelCallbackListener(final hi.b_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        // When no callback was supplied, cancelling the dialog triggers nothing else.
        if (null != callback) {
            callback.invoke(dialog);
        }
    }

}
