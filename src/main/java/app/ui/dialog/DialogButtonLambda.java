/*
 * One-argument function for dialog buttons. Kind 0 dismisses the dialog it receives and then runs
 * an optional callback. Any other kind runs the callback and returns its result.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogButtonLambda extends Lambda<Object> implements Function1<Object, Object> {
    // Selects whether the argument is a dialog to dismiss first.
    public final int kind;
    public final Function0 callback;

    public DialogButtonLambda(Function0 callback, int i) {
        super(1);
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function0 callback = this.callback;
        switch (i) {
            case 0:
                DialogInterface dialogInterface = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                dialogInterface.dismiss();
                // Kind 0 allows a null callback and still returns unit, while the other kind calls
                // it without a check.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                // The argument is only checked for null, and its value is otherwise ignored.
                Intrinsics.checkNotNullParameter(obj, "it");
                return callback.invoke();
        }
    }
}
