/*
 * Show listener that only recolours the dialog's positive button to the accent colour, resolved
 * through the stored context.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import fr.metabolik.memberapp.R;

public final class PositiveButtonColorizer implements DialogInterface.OnShowListener {

    public final androidx.appcompat.app.AlertDialog dialog;
    public final Context context;

    public PositiveButtonColorizer(final androidx.appcompat.app.AlertDialog dialog, final Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onShow(final DialogInterface dialogInterface) {
        // The button is looked up at show time, when AlertDialog has created it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.accent));
    }
}
