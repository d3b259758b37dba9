/*
 * Handles clicks on the PIN code screen, all acting on the member registration view model. Kind 0
 * submits the registration, kind 1 asks for the PIN by SMS, and any other kind sets memberId to
 * 2000 and emits ChooseClubClicked.
 */
package onboarding;

import android.view.View;

import app.event.ChooseClubClicked;

import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Android OnClickListener wrapping PinCodeFragment.
 */
public final class OnboardingClickListener implements View.OnClickListener {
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
                target.getMemberViewModel().submitRegistration();
                return;
            }
            case 1: {
                MemberRegistrationSharedViewModel vm = target.getMemberViewModel();
                // proceedDirect is cleared before the launch, so the SMS action starts with it
                // false; the coroutine belongs to the view model's scope and ends only when that
                // scope is cancelled.
                vm.proceedDirect = false;
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new SendPinBySmsAction(vm).invoke((Continuation) continuation));
                return;
            }
            default: {
                // Set before emitting, so the value is already in place when the event is handled.
                target.getMemberViewModel().memberId = 2000;
                target.emitEvent(ChooseClubClicked.INSTANCE);
                return;
            }
        }
    }
}
