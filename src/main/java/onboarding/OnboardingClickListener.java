package onboarding;

import android.view.View;

import app.event.ChooseClubClicked;

import com.bumptech.glide.d_2;

import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel;

import helpers.KotlinHelpers;

/**
 * Android OnClickListener wrapping PinCodeFragment.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    /**
     * Kind 0 submits the registration and kind 1 sends the PIN by SMS. Any other kind sets
     * memberId and asks to choose a club.
     */
    public final int kind;
    public final PinCodeFragment target;

    public OnboardingClickListener(PinCodeFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        PinCodeFragment target = this.target;
        switch (kind) {
            case 0: {
                target.getViewModel().submitRegistration();
                return;
            }
            case 1: {
                MemberRegistrationSharedViewModel vm = target.getViewModel();
                // Cleared before the SMS action is started, so the action sees false.
                vm.proceedDirect = false;
                d_2.I0(KotlinHelpers.viewModelScope(vm), null, new SendPinBySmsAction(vm, null), 3);
                return;
            }
            default: {
                // The id is set before the event is emitted.
                target.getViewModel().memberId = 2000;
                target.emitEvent(ChooseClubClicked.INSTANCE);
                return;
            }
        }
    }
}
