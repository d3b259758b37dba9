/*
 * Runs one of two click actions on the scan fragment, which serves as the EventViewModel that
 * emits the events; the which index fixed at construction picks the action.
 */
package onboarding;

import android.view.View;

import app.event.DismissDialog;
import app.event.ResendPinCodeClicked;
import app.main.BaseFragment;
import app.main.EventViewModel;
import kotlin.reflect.KProperty;

public final class BadgeClickListener implements View.OnClickListener {
    public final int which;
    public final ScanFragment fragment;

    public BadgeClickListener(ScanFragment fragment, int i) {
        this.which = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        EventViewModel eventViewModel = this.fragment;
        // Case 0 tracks a ScanBadge/InputMemberNumber event and then dismisses the dialog; any
        // other index, not only 1, resends the pin code.
        switch (i) {
            case 0:
                BaseFragment.trackEvent$default(eventViewModel, "ScanBadge", "InputMemberNumber", null, 12);
                eventViewModel.emitEvent(DismissDialog.INSTANCE);
                return;
            default:
                eventViewModel.emitEvent(ResendPinCodeClicked.INSTANCE);
                return;
        }
    }
}
