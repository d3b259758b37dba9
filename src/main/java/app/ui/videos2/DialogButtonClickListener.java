/*
 * Click listener for the time limit sheet's buttons. Kind 0 dispatches ReloadClicked, kind 1
 * ViewAllClicked, and any other kind SubmitClicked. Each then dismisses the sheet.
 * VideoEventHandler turns the first two into ActivityStarter calls and SubmitClicked into
 * navigation to RegisterPlanFragment.
 */
package app.ui.videos2;

import android.view.View;

import app.event.ReloadClicked;
import app.event.SubmitClicked;
import app.event.ViewAllClicked;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final TimeLimitBottomSheet dialog;

    public DialogButtonClickListener(TimeLimitBottomSheet timeLimitBottomSheet, int i) {
        this.kind = i;
        this.dialog = timeLimitBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimeLimitBottomSheet timeLimitBottomSheet = this.dialog;
        switch (this.kind) {
            case 0:
                timeLimitBottomSheet.dispatch(ReloadClicked.INSTANCE);
                // The event is dispatched before the dismissal, while the sheet is still attached.
                timeLimitBottomSheet.dismissAllowingStateLoss();
                break;
            case 1:
                timeLimitBottomSheet.dispatch(ViewAllClicked.INSTANCE);
                timeLimitBottomSheet.dismissAllowingStateLoss();
                break;
            default:
                timeLimitBottomSheet.dispatch(SubmitClicked.INSTANCE);
                timeLimitBottomSheet.dismissAllowingStateLoss();
                break;
        }
    }
}
