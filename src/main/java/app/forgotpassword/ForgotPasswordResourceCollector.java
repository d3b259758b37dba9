/*
 * Reacts to each UiResource emitted for the pin code screen's request. Loading shows the shared
 * loading state. Success hides it and shows a success alert. Error hides it and hands the
 * exception and message to the fragment's handleHttpError. Any other UiResource subtype changes
 * nothing.
 */
package app.forgotpassword;

import apis.UiResource;

import fr.metabolik.memberapp.R;

public final class ForgotPasswordResourceCollector implements al.c_2 {
    public final PinCodeFragment fragment;

    public ForgotPasswordResourceCollector(PinCodeFragment pinCodeFragment) {
        this.fragment = pinCodeFragment;
    }

    @Override
    public final Object a(Object obj, zh.d_2 continuation) {
        UiResource uiResource = (UiResource) obj;
        boolean isLoading = uiResource instanceof UiResource.Loading;
        PinCodeFragment pinCodeFragment = fragment;
        if (isLoading) {
            PinCodeFragment.sharedViewModelOf(pinCodeFragment).showLoading();
        } else if (uiResource instanceof UiResource.Success) {
            PinCodeFragment.sharedViewModelOf(pinCodeFragment).hideLoading();
            // The view model's submitted flag picks the text: true gives the SMS-sent message,
            // false gives the new-pin-by-email message.
            String string = pinCodeFragment.getString(pinCodeFragment.getForgotPasswordViewModel().submitted ? R.string.send_pin_code_by_sms_successfully_message : R.string.new_pin_code_sent_to_your_email);
            tb.h_2.g(string);
            String string2 = pinCodeFragment.getString(R.string.success);
            tb.h_2.i(string2, "getString(...)");
            pinCodeFragment.showAlert(string2, string);
        } else if (uiResource instanceof UiResource.Error) {
            PinCodeFragment.sharedViewModelOf(pinCodeFragment).hideLoading();
            UiResource.Error error = (UiResource.Error) uiResource;
            pinCodeFragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
        }
        return vh.o_2.a;
    }
}
