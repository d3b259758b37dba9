/*
 * Turns a click into a forgot-password request for the email held by the pin code fragment. The
 * view model's submitRequest receives that email plus a boolean that depends only on clickType, so
 * one listener class serves two views. The listener keeps no state besides its two final fields.
 */
package app.forgotpassword;

import android.view.View;

import fr.drameza.memberapp.features.onboarding.forgot_password.ForgotPasswordViewModel;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    /**
     * 0 submits with false; every other value, not just 1, falls to the default branch and submits
     * with true.
     */
    public final int clickType;
    public final PinCodeFragment stateHandler;

    public ForgotPasswordClickListener(PinCodeFragment pinCodeFragment, int clickType) {
        this.clickType = clickType;
        this.stateHandler = pinCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                dm.a_2 companion = PinCodeFragment.sharedState;
                PinCodeFragment pinCodeFragment = this.stateHandler;
                tb.h_2.j(pinCodeFragment, "this$0");
                ForgotPasswordViewModel forgotPasswordViewModel = pinCodeFragment.getForgotPasswordViewModel();
                // The fragment's email must be set before any click; when it is null the branch
                // throws and no request is sent.
                String str = pinCodeFragment.email;
                if (str != null) {
                    forgotPasswordViewModel.submitRequest(str, false);
                    break;
                } else {
                    tb.h_2.L("email");
                    throw null;
                }
            default:
                dm.a_2 companion2 = PinCodeFragment.sharedState;
                PinCodeFragment pinCodeFragment2 = this.stateHandler;
                tb.h_2.j(pinCodeFragment2, "this$0");
                ForgotPasswordViewModel forgotPasswordViewModel2 = pinCodeFragment2.getForgotPasswordViewModel();
                String str2 = pinCodeFragment2.email;
                if (str2 != null) {
                    forgotPasswordViewModel2.submitRequest(str2, true);
                    break;
                } else {
                    tb.h_2.L("email");
                    throw null;
                }
        }
    }
}
