/*
 * Runnable for SessionRatingDialog whose constructor type picks one of two steps; the first step
 * builds and schedules the second itself.
 */
package dialogs2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class SessionRatingTask implements Runnable {
    public final int type;
    public final SessionRatingDialog dialog;

    public SessionRatingTask(SessionRatingDialog sessionRatingDialog, int i) {
        this.type = i;
        this.dialog = sessionRatingDialog;
    }

    // Type 0 swaps the stars for the thanks message, then posts type 1 to close the dialog.
    @Override
    public final void run() {
        int type = this.type;
        SessionRatingDialog dialog = this.dialog;
        switch (type) {
            case 0: {
                View starsContainer = dialog.getBinding().sessionRatingStarsContainer;
                // Visibility 4 is View.INVISIBLE, so the stars keep their space while the thanks
                // container, set to 0 (VISIBLE), appears in place.
                starsContainer.setVisibility(4);
                View thanksContainer = dialog.getBinding().sessionRatingThanksContainer;
                thanksContainer.setVisibility(0);
                new Handler(Looper.getMainLooper()).postDelayed(new SessionRatingTask(dialog, 1), 1500L);
                return;
            }
            default:
                // Allowing state loss lets the delayed dismissal run even after the dialog's state
                // has been saved, where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
