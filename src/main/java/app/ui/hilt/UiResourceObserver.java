package app.ui.hilt;

import apis.UiResource;

import app.event.RequestSessionSent;
import app.main.ClubSaveContinuation;
import app.main.MarkDiscoverySessionBookedContinuation;
import app.main.PhoneUpdateContinuation;
import app.screens.BaseBottomSheet;

import com.bumptech.glide.SharedHelpers;

import coroutine.SuspendContinuation;

import executors.RuntimeHelpers;

import flow.ValueCollector;

import fr.drameza.memberapp.MainSharedViewModel;

import lang.UnitValue;

import models.domain.user.Club;

/**
 * Maps each UiResource of the request. Loading shows progress, Success runs the follow-up saves
 * and closes the sheet, and Error shows the HTTP error. Any other value does nothing.
 */
public final class UiResourceObserver implements ValueCollector {
    public final RequestSessionFragment owner;

    public UiResourceObserver(RequestSessionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation $completion) {
        UiResource uiResource = (UiResource) obj;
        if (uiResource instanceof UiResource.Loading) {
            this.owner.showProgressDialog();
        } else if (uiResource instanceof UiResource.Success) {
            this.owner.dismissDialog();

            // The picked club is saved only when the profile has no club yet and a club was
            // actually selected.
            if (this.owner.getMainViewModel().getUser().getSamUser().getProfile().getClub() == null) {
                Club selectedClub = this.owner.getRequestViewModel().selectedClub;
                if (selectedClub != null) {
                    MainSharedViewModel mainViewModel = this.owner.getMainViewModel();
                    // Launched in the shared main view model's scope, so the save is not tied to
                    // this sheet, which is dismissed just below.
                    SharedHelpers.launch(RuntimeHelpers.viewModelScope(mainViewModel), null, new ClubSaveContinuation(mainViewModel, selectedClub, null), 3);
                }
            }

            MainSharedViewModel mainViewModel2 = this.owner.getMainViewModel();
            String requestMessage = this.owner.getRequestViewModel().requestMessage;
            SharedHelpers.launch(RuntimeHelpers.viewModelScope(mainViewModel2), null, new PhoneUpdateContinuation(mainViewModel2, requestMessage, null), 3);

            // Only requests that are not TX sessions mark the discovery session as booked.
            if (!this.owner.isTxSession) {
                MainSharedViewModel mainViewModel = this.owner.getMainViewModel();
                SharedHelpers.launch(RuntimeHelpers.viewModelScope(mainViewModel), null, new MarkDiscoverySessionBookedContinuation(mainViewModel, null), 3);
            }

            // The event is dispatched before dismissing. dismissAllowingStateLoss avoids the
            // exception a plain dismiss throws after state has been saved.
            this.owner.dispatch(new RequestSessionSent(this.owner.isTxSession));
            this.owner.dismissAllowingStateLoss();
        } else if (uiResource instanceof UiResource.Error) {
            this.owner.dismissDialog();
            UiResource.Error error = (UiResource.Error) uiResource;
            BaseBottomSheet.showHttpError(this.owner, error.getHttpException(), error.getMessage());
        }
        return UnitValue.INSTANCE;
    }
}
