/*
 * Reports the outcome of the identification-issue screen as a VerifyMemberNumberFinished event.
 * Kind 0 first sends a tracking event with the fragment's resultStatus and then reports true,
 * while any other kind reports false without tracking.
 */
package onboarding;

import android.view.View;

import app.event.VerifyMemberNumberFinished;

/**
 * Android OnClickListener wrapping IdentificationMessageFragment.
 */
public final class IdentificationClickListener implements View.OnClickListener {
    public final int kind;
    public final IdentificationMessageFragment target;

    public IdentificationClickListener(IdentificationMessageFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        IdentificationMessageFragment target = this.target;
        switch (kind) {
            case 0: {
                // Create profile
                String category = "IdentificationIssue";
                String action = "CreateProfile";
                String status = target.resultStatus;
                // resultStatus is read at click time and tracked before the event is emitted.
                target.trackEvent(category, action, status);
                target.emitEvent(new VerifyMemberNumberFinished(true));
                return;
            }
            default: {
                target.emitEvent(new VerifyMemberNumberFinished(false));
                return;
            }
        }
    }
}
