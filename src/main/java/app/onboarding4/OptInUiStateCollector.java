package app.onboarding4;

import apis.UiResource;

import app.event.ScanQrClicked;
import app.event.ShowMap;

public final class OptInUiStateCollector implements al.c_2 {
    public final GuestQuestionFragment fragment;

    public OptInUiStateCollector(GuestQuestionFragment guestQuestionFragment) {
        this.fragment = guestQuestionFragment;
    }

    @Override
    public final Object a(Object value, zh.d_2 continuation) {
        UiResource uiResource = (UiResource) value;
        GuestQuestionFragment guestQuestionFragment = this.fragment;
        if (uiResource instanceof UiResource.Loading) {
            guestQuestionFragment.showProgressDialog();
        } else if (uiResource instanceof UiResource.Success) {
            guestQuestionFragment.dismissDialog();
            // started is read when success arrives, not when the job began. A later click
            // therefore changes which screen a pending result opens: true gives ShowMap, false
            // gives ScanQrClicked.
            guestQuestionFragment.sendEvent(guestQuestionFragment.started ? ShowMap.INSTANCE : ScanQrClicked.INSTANCE);
        } else if (uiResource instanceof UiResource.Error) {
            guestQuestionFragment.dismissDialog();
            UiResource.Error error = (UiResource.Error) uiResource;
            guestQuestionFragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
        }
        return vh.o_2.a;
    }
}
