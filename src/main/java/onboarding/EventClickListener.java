/*
 * Click listener that ignores the clicked view and, on every click, emits through the fragment's
 * emitEvent a RecoverMembershipNumberFinished event carrying the boolean captured at construction.
 */
package onboarding;

import android.view.View;

import app.event.RecoverMembershipNumberFinished;
import app.main.EventViewModel;

public final class EventClickListener implements View.OnClickListener {
    public final LostMembershipNumberSentFragment fragment;
    public final boolean enabled;

    public EventClickListener(LostMembershipNumberSentFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View view) {
        EventViewModel target = this.fragment;
        target.emitEvent(new RecoverMembershipNumberFinished(enabled));
    }
}
