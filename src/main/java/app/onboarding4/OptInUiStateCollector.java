/*
 * Reacts to the guest registration state stream of GuestQuestionFragment. Loading shows the
 * progress dialog, and both success and error dismiss it. On success, the fragment's started flag,
 * set by OptInClickListener at click time, picks the next screen. On error, the HTTP exception and
 * message go to the fragment's error handler.
 */
package app.onboarding4;

import apis.UiResource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import app.event.ScanQrClicked;
import app.event.ShowMap;

public final class OptInUiStateCollector implements FlowCollector {
    public final GuestQuestionFragment fragment;

    public OptInUiStateCollector(GuestQuestionFragment guestQuestionFragment) {
        this.fragment = guestQuestionFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UiResource uiResource = (UiResource) value;
        GuestQuestionFragment guestQuestionFragment = this.fragment;
        if (uiResource instanceof UiResource.Loading) {
            guestQuestionFragment.showProgressDialog();
        } else if (uiResource instanceof UiResource.Success) {
            guestQuestionFragment.dismissDialog();
            // A started value of true leads to ShowMap, and false leads to ScanQrClicked.
            guestQuestionFragment.emitEvent(guestQuestionFragment.started ? ShowMap.INSTANCE : ScanQrClicked.INSTANCE);
        } else if (uiResource instanceof UiResource.Error) {
            guestQuestionFragment.dismissDialog();
            UiResource.Error error = (UiResource.Error) uiResource;
            guestQuestionFragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
        }
        return Unit.INSTANCE;
    }
}
