/*
 * Routes validity changes and clear events from a validated input to one of three screens, chosen
 * by the mode fixed at construction: 0 is the phone-edit sheet, 1 is the session-request sheet,
 * and any other value is the phone question screen. Each callback casts the stored fragment to the
 * class its mode expects, so a mismatched mode and fragment pair throws ClassCastException on the
 * first callback.
 */
package app.account.editphone;

import androidx.fragment.app.Fragment;

import common_ui.buttons.LoadingButton;


import app.event.ResumeClicked;
import app.event.SendClicked;

import app.ui.input.ValidationListener;

import app.main.EventViewModel;


import app.onboarding4.PhoneQuestionFragment;

import app.screens.BaseEventBottomSheet;

import app.ui.hilt.RequestSessionFragment;


public final class ButtonStateListener implements ValidationListener {

    public final int mode;

    public final Fragment fragment;

    public ButtonStateListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onValidityChanged(boolean z) {
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                EditPhoneNumberFragment editPhoneNumberFragment = (EditPhoneNumberFragment) fragment;
                editPhoneNumberFragment.getBinding().layoutConfirm.btnValidate.setLoading(z);
                return;
            }
            case 1: {
                RequestSessionFragment requestSessionFragment = (RequestSessionFragment) fragment;
                // Stores the new validity in the fragment's field before asking it to refresh its
                // submit button.
                requestSessionFragment.isClubInitialized = z;
                requestSessionFragment.updateSubmitButton();
                return;
            }
            default: {
                PhoneQuestionFragment phoneQuestionFragment = (PhoneQuestionFragment) fragment;
                // Unlike mode 0, which changes the validate button's loading state, the question
                // screen enables or disables its Next button.
                phoneQuestionFragment.getBinding().layoutConfirm.btnNext.setEnabled(z);
                return;
            }
        }
    }

    @Override
    public final void onClear() {
        // Both bottom-sheet modes dispatch the same shared ResumeClicked instance; only the
        // question screen emits SendClicked instead, through its event model.
        ResumeClicked resumeClicked = ResumeClicked.INSTANCE;
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                BaseEventBottomSheet sheet = (EditPhoneNumberFragment) fragment;
                sheet.dispatch(resumeClicked);
                return;
            }
            case 1: {
                BaseEventBottomSheet sheet = (RequestSessionFragment) fragment;
                sheet.dispatch(resumeClicked);
                return;
            }
            default: {
                EventViewModel eventViewModel = (PhoneQuestionFragment) fragment;
                SendClicked sendClicked = SendClicked.INSTANCE;
                eventViewModel.emitEvent(sendClicked);
                return;
            }
        }
    }
}
