package app.account.editphone;

import androidx.fragment.app.l0_2;

import common_ui.buttons.LoadingButton;

import companions.Companion;

import app.event.ResumeClicked;
import app.event.SendClicked;

import app.ui.input.ValidationListener;

import app.main.EventViewModel;

import oi.s_2;

import app.onboarding4.PhoneQuestionFragment;

import app.screens.BaseEventBottomSheet;

import app.ui.hilt.RequestSessionFragment;

import viewbinding.ViewBindingCompanion;

/**
 * Shared validation listener for three fragments, chosen by mode: 0 is EditPhoneNumberFragment, 1
 * is RequestSessionFragment, and any other value is PhoneQuestionFragment. The fragment passed in
 * must match the mode, or the casts throw ClassCastException.
 */
public final class ButtonStateListener implements ValidationListener {

    public final int mode;

    public final l0_2 fragment;

    public ButtonStateListener(l0_2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onValidationChanged(boolean z) {
        int mode = this.mode;
        l0_2 fragment = this.fragment;
        switch (mode) {
            case 0: {
                EditPhoneNumberFragment editPhoneNumberFragment = (EditPhoneNumberFragment) fragment;
                s_2[] properties = EditPhoneNumberFragment.bindingProperties;
                ((LoadingButton) editPhoneNumberFragment.getBinding().buttonLayout.button).setLoading(z);
                return;
            }
            case 1: {
                RequestSessionFragment requestSessionFragment = (RequestSessionFragment) fragment;
                // The flag must be stored before updateSubmitButton runs, since the button state
                // is recomputed from it.
                requestSessionFragment.isClubInitialized = z;
                requestSessionFragment.updateSubmitButton();
                return;
            }
            default: {
                PhoneQuestionFragment phoneQuestionFragment = (PhoneQuestionFragment) fragment;
                ViewBindingCompanion viewBindingCompanion = PhoneQuestionFragment.companion;
                phoneQuestionFragment.getBinding().buttonLayout.button.setEnabled(z);
                return;
            }
        }
    }

    @Override
    public final void onSubmit() {
        // Modes 0 and 1 dispatch ResumeClicked through the bottom sheet. Other modes emit
        // SendClicked instead, which requires PhoneQuestionFragment to be an EventViewModel.
        ResumeClicked resumeClicked = ResumeClicked.INSTANCE;
        int mode = this.mode;
        l0_2 fragment = this.fragment;
        switch (mode) {
            case 0: {
                BaseEventBottomSheet sheet = (EditPhoneNumberFragment) fragment;
                s_2[] properties = EditPhoneNumberFragment.bindingProperties;
                sheet.dispatch(resumeClicked);
                return;
            }
            case 1: {
                BaseEventBottomSheet sheet = (RequestSessionFragment) fragment;
                Companion companion = RequestSessionFragment.Companion;
                sheet.dispatch(resumeClicked);
                return;
            }
            default: {
                EventViewModel eventViewModel = (PhoneQuestionFragment) fragment;
                SendClicked sendClicked = SendClicked.INSTANCE;
                ViewBindingCompanion viewBindingCompanion = PhoneQuestionFragment.companion;
                eventViewModel.emitEvent(sendClicked);
                return;
            }
        }
    }
}
