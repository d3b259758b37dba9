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

    public final h.i_2 dialog;
    public final Context context;
    public final hi.b_2 positiveCallback;
    public final hi.b_2 negativeCallback;

    /**
     * Only the context is used from the activity, to resolve the two button colours.
     */
    public DialogButtonsOnShow(
            final h.i_2 dialog,
        final FragmentActivity context,
        final hi.b_2 positiveCallback,
        final hi.b_2 negativeCallback) {

        this.dialog = dialog;
        this.context = context;
        this.positiveCallback = positiveCallback;
        this.negativeCallback = negativeCallback;
    }

    @Override
    public void onShow(final DialogInterface d) {
        // Buttons are fetched here on show, not in the constructor.
        final Button positiveButton = dialog.g(DialogInterface.BUTTON_POSITIVE);
        final Button negativeButton = dialog.g(DialogInterface.BUTTON_NEGATIVE);

        positiveButton.setTextColor(e0.h_2.getColor(context, R.color.accent));
        // The negative button gets secondary_43 so it stands apart from the accented positive one.
        negativeButton.setTextColor(e0.h_2.getColor(context, R.color.secondary_43));

        // setOnClickListener replaces any listener the button already had, so clicks reach only
        // these callbacks. Each receives the dialog. The last argument tags the button: 0 is
        // positive, 1 is negative.
        positiveButton.setOnClickListener(new DialogButtonListener(positiveCallback, d,0));
        negativeButton.setOnClickListener(new DialogButtonListener(negativeCallback, d,1));
    }
}
