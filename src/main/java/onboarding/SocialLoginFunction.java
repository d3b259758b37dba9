/*
 * Zero-argument callback bound to an EmailInputFragment; its variant picks one of two actions.
 * Variant 0 emits LoginClicked. Any other value clears the form's error state and launches
 * CheckUserExistsAction for the typed email. invoke runs that action and returns the same value
 * for every variant.
 */
package onboarding;

import android.view.View;

import app.event.LoginClicked;
import callbacks.PickerCallback;
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel;
import lambdas.LambdaImpl;
import text.StringUtils;

public final class SocialLoginFunction extends LambdaImpl implements PickerCallback {
    public final int variant;
    public final EmailInputFragment fragment;

    public SocialLoginFunction(EmailInputFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    public final void submitSocialLogin() {
        switch (this.variant) {
            case 0:
                this.fragment.emitEvent(LoginClicked.INSTANCE);
                break;
            default:
                // Hides titleText (8 is View.GONE) and clears the input layout's error before the
                // check starts.
                View errorView = this.fragment.getProfileFormBinding().titleText;
                errorView.setVisibility(8);
                this.fragment.getProfileFormBinding().inputLayout.setError("");
                final MemberRegistrationSharedViewModel vm = this.fragment.getMemberRegistrationViewModel();
                // The field text is trimmed, then handed to CheckUserExistsAction together with
                // the shared registration ViewModel.
                String email = StringUtils.trim(String.valueOf(this.fragment.getProfileFormBinding().inputField.getText())).toString();
                com.bumptech.glide.d_2.I0(tb.h_2.x(vm), null, new CheckUserExistsAction(vm, email, null), 3);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.submitSocialLogin();
                return vh.o_2.a;
            default:
                this.submitSocialLogin();
                return vh.o_2.a;
        }
    }
}
