/*
 * Runs when the alert dialog is shown. It colours the positive button accent and the negative
 * button secondary_43, then gives each a DialogButtonListener that passes the dialog to the
 * matching callback. Because the buttons are looked up at show time, it must be registered as the
 * dialog's show listener, not called directly.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import fr.metabolik.memberapp.R;

/**
 * Helper class to bulk add onClick listeners.
 */
public final class DialogButtonsOnShow implements DialogInterface.OnShowListener {

    public final androidx.appcompat.app.AlertDialog dialog;
    public final Context context;
    public final kotlin.jvm.functions.Function1 positiveCallback;
    public final kotlin.jvm.functions.Function1 negativeCallback;

    public DialogButtonsOnShow(
            final androidx.appcompat.app.AlertDialog dialog,
        final FragmentActivity context,
        final kotlin.jvm.functions.Function1 positiveCallback,
        final kotlin.jvm.functions.Function1 negativeCallback) {

        this.dialog = dialog;
        this.context = context;
        this.positiveCallback = positiveCallback;
        this.negativeCallback = negativeCallback;
    }

    @Override
    public void onShow(final DialogInterface d) {
        // AlertDialog buttons exist only once the dialog has been created, which is why this
        // lookup waits for onShow. Both calls assume the dialog was built with positive and
        // negative buttons.
        final Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        final Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        positiveButton.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.accent));
        negativeButton.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.secondary_43));

        // Listeners set directly on the Buttons replace the dialog's own handling, so a click no
        // longer dismisses the dialog by itself. The callback receives the dialog and decides, and
        // a null callback leaves the click doing nothing.
        positiveButton.setOnClickListener(new DialogButtonListener(positiveCallback, d,0));
        negativeButton.setOnClickListener(new DialogButtonListener(negativeCallback, d,1));
    }
}
