package app.onboarding5;

import apis.UiResource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import fr.metabolik.memberapp.R;
import kotlin.Unit;

/**
 * Result of a request for a new PIN code. The resend button is disabled while the request is pending.
 */
public final class PinCodeResultCollector implements FlowCollector {
    public final PinCodeFragment fragment;

    public PinCodeResultCollector(PinCodeFragment pinCodeFragment) {
        this.fragment = pinCodeFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UiResource resource = (UiResource) obj;
        PinCodeFragment fragment = this.fragment;
        if (resource instanceof UiResource.Loading) {
            fragment.getLoadingButton().setEnabled(false);
        } else if (resource instanceof UiResource.Success) {
            // Both results enable the resend button again before showing anything.
            fragment.getLoadingButton().setEnabled(true);
            String string = fragment.getString(R.string.success);
            String string1 = fragment.getString(R.string.new_pin_code_sent_to_your_email);
            // Success only confirms in a dialog that a new code was sent by e-mail.
            fragment.showAlert(string, string1);
        } else if (resource instanceof UiResource.Error) {
            fragment.getLoadingButton().setEnabled(true);
            UiResource.Error e = (UiResource.Error) resource;
            fragment.handleHttpError(e.getHttpException(), e.getMessage(), null);
        }
        return Unit.INSTANCE;
    }
}
