package app.ui.dialog;

import android.content.DialogInterface;

import vh.o_2;

/**
 * Wraps an optional or required callback for dialog button and listener handlers.
 */
public final class DialogButtonLambda extends ii.l_2 implements hi.b_2 {
    // Selects whether the argument is a dialog to dismiss first.
    public final int kind;
    public final hi.a_2 callback;

    public DialogButtonLambda(hi.a_2 callback, int i) {
        this.kind = i;
        this.callback = callback;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        hi.a_2 callback = this.callback;
        // Kind 0 dismisses the dialog first, then runs the callback only if it is present.
        switch (i) {
            case 0:
                DialogInterface dialogInterface = (DialogInterface) obj;
                tb.h_2.j(dialogInterface, "it");
                dialogInterface.dismiss();
                if (callback != null) {
                    callback.b();
                }
                return o_2.a;
            default:
                tb.h_2.j(obj, "it");
                // Unlike kind 0, this branch calls the callback without a null check and returns
                // its result.
                return callback.b();
        }
    }
}
