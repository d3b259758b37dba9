/*
 * Reacts to the PIN code field. When a full code is entered, it stores the code on the fragment
 * and asks the password view model to validate it against the session user's phone or e-mail. When
 * the code is cleared, it resets the field.
 */
package account.verification;

import fr.drameza.memberapp.features.main.account.edit_user_info.edit_password.EditPasswordViewModel;

import app.ui.input.StringCallback;

import kotlin.jvm.internal.Intrinsics;



public final class VerificationInputListener implements StringCallback {
    public final EditPasswordFragment fragment;

    public VerificationInputListener(EditPasswordFragment editPasswordFragment) {
        fragment = editPasswordFragment;
    }

    @Override
    public final void onValueEntered(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        EditPasswordFragment fragment = this.fragment;
        fragment.getBinding().pinCodeView.onCodeComplete();
        // Stored before validation because the verification collector reads fragment.pinCode when
        // validation succeeds.
        fragment.pinCode = text;
        final String email = fragment.getSharedViewModel().getSession().getSamUser().getEmail();
        final String phone = fragment.getSharedViewModel().getSession().getSamUser().getProfile().getPhone();
        // the code is verified by SMS or by e-mail, depending on the view model's mode
        if (fragment.getPasswordViewModel().passwordVisible) {
            // If the profile has no phone, nothing is validated and the field stays in its
            // completed state.
            if (phone != null) {
                EditPasswordViewModel passwordViewModel = fragment.getPasswordViewModel();
                passwordViewModel.validatePinCodeBySms(phone, text);
            }
        } else {
            EditPasswordViewModel passwordViewModel2 = fragment.getPasswordViewModel();
            Intrinsics.checkNotNullParameter(email, "email");
            passwordViewModel2.validatePinCodeByEmail(email, text);
        }
    }

    @Override
    public final void onValueCleared(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        fragment.getBinding().pinCodeView.onCodeChanged();
    }
}
