package app.onboarding5;

import apis.UiResource;
import coroutines.Continuation;
import flow.FlowCollector;
import fr.metabolik.memberapp.R;
import lang.Unit;

/**
 * Result of a request for a new PIN code. The loading button spins while the request is pending.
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
            fragment.getLoadingButton().startLoading();
        } else if (resource instanceof UiResource.Success) {
            // Both results stop the loading button before showing anything, so it does not keep
            // spinning once a result arrives.
            fragment.getLoadingButton().stopLoading();
            String string = fragment.getString(R.string.success);
            String string1 = fragment.getString(R.string.new_pin_code_sent_to_your_email);
            // Success only confirms in a dialog that a new code was sent by e-mail.
            fragment.showMessageDialog(string, string1);
        } else if (resource instanceof UiResource.Error) {
            fragment.getLoadingButton().stopLoading();
            UiResource.Error e = (UiResource.Error) resource;
            fragment.handleError(e.getHttpException(), e.getMessage(), null);
        }
        return Unit.INSTANCE;
    }
}
