package account.verification;

import fr.drameza.memberapp.features.main.account.edit_user_info.edit_password.EditPasswordViewModel;

import app.ui.input.StringCallback;

import support.KotlinSupport;

import reflect.PropertyRef;

/**
 * Reacts to the code input: a full code starts verification, a cleared code resets the input
 * state.
 */
public final class VerificationInputListener implements StringCallback {
    public final EditPasswordFragment fragment;

    public VerificationInputListener(EditPasswordFragment editPasswordFragment) {
        fragment = editPasswordFragment;
    }

    @Override
    public final void onValueEntered(String text) {
        KotlinSupport.checkNotNullParameter(text, "text");
        PropertyRef[] properties = EditPasswordFragment.properties;
        EditPasswordFragment fragment = this.fragment;
        fragment.getBinding().pinCodeInput.onCodeEntered();
        // Stored before verification starts, so the success handler can send the same code in its
        // event.
        fragment.pinCode = text;
        final String email = fragment.getSharedViewModel().getSession().getSamUser().getEmail();
        final String phone = fragment.getSharedViewModel().getSession().getSamUser().getProfile().getPhone();
        // the code is verified by SMS or by e-mail, depending on the view model's mode
        if (fragment.getPasswordViewModel().passwordVisible) {
            // Without a phone number in the profile, SMS mode starts no verification.
            if (phone != null) {
                EditPasswordViewModel passwordViewModel = fragment.getPasswordViewModel();
                com.bumptech.glide.d_2.I0(KotlinSupport.viewModelScope(passwordViewModel), null, new VerifyPinCodeBySms(passwordViewModel, phone, text, null), 3);
            }
        } else {
            EditPasswordViewModel passwordViewModel2 = fragment.getPasswordViewModel();
            // In e-mail mode the user's e-mail must be non-null, or this throws.
            KotlinSupport.checkNotNullParameter(email, "email");
            com.bumptech.glide.d_2.I0(KotlinSupport.viewModelScope(passwordViewModel2), null, new VerifyPinCodeByEmail(passwordViewModel2, email, text, null), 3);
        }
    }

    @Override
    public final void onValueCleared(String text) {
        KotlinSupport.checkNotNullParameter(text, "text");
        PropertyRef[] properties = EditPasswordFragment.properties;
        // Clearing only resets the input; the stored code is kept.
        fragment.getBinding().pinCodeInput.onCodeCleared();
    }
}
