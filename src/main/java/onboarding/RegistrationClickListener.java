/*
 * Turns clicks on the registration screen into fragment events: kind 0 emits
 * RegistrationSubmitClicked and any other kind emits ResendPinCodeClicked.
 */
package onboarding;

import android.view.View;

import app.event.RegistrationSubmitClicked;
import app.event.ResendPinCodeClicked;
import app.main.BaseFragment;

/**
 * Android OnClickListener wrapping RegistrationFragment.
 */
public final class RegistrationClickListener implements View.OnClickListener {
    public final int kind;
    public final RegistrationFragment target;

    public RegistrationClickListener(RegistrationFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Typed as BaseFragment, where emitEvent is available; the listener only emits and leaves
        // all work to the receiver of the event.
        BaseFragment fragment = this.target;
        switch (kind) {
            case 0: {
                fragment.emitEvent(RegistrationSubmitClicked.INSTANCE);
                return;
            }
            default: {
                fragment.emitEvent(ResendPinCodeClicked.INSTANCE);
                return;
            }
        }
    }
}
