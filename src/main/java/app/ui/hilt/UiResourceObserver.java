/*
 * Collects the request's UiResource states and drives the fragment. Loading shows a progress
 * dialog, and Error hides it and shows the HTTP error. Success hides it, launches follow-up
 * updates on the main view model, dispatches RequestSessionSent and closes the sheet. Values of
 * any other type are ignored, and emit returns Unit in every case.
 */
package app.ui.hilt;

import androidx.lifecycle.ViewModelKt;

import apis.UiResource;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.event.RequestSessionSent;
import app.main.ClubSaveContinuationKt;
import app.main.MarkDiscoverySessionBookedContinuation;
import app.main.PhoneUpdateContinuationKt;
import app.screens.BaseBottomSheet;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import fr.drameza.memberapp.MainSharedViewModel;

import kotlin.Unit;

import models.domain.user.Club;

public final class UiResourceObserver implements FlowCollector {
    public final RequestSessionFragment owner;

    public UiResourceObserver(RequestSessionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object obj, Continuation $completion) {
        UiResource uiResource = (UiResource) obj;
        if (uiResource instanceof UiResource.Loading) {
            this.owner.showProgressDialog();
        } else if (uiResource instanceof UiResource.Success) {
            this.owner.dismissDialog();

            // The club is saved to the profile only when the user has none yet and one was chosen
            // in the form.
            if (this.owner.getMainViewModel().getUser().getSamUser().getProfile().getClub() == null) {
                Club selectedClub = this.owner.getRequestViewModel().getSelectedClub();
                if (selectedClub != null) {
                    MainSharedViewModel mainViewModel = this.owner.getMainViewModel();
                    // Launched in the main view model's scope, so the save's lifetime follows that
                    // view model rather than this sheet, which is dismissed a few lines later.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClubSaveContinuationKt.saveClub(mainViewModel, selectedClub, continuation));
                }
            }

            MainSharedViewModel mainViewModel2 = this.owner.getMainViewModel();
            String requestMessage = this.owner.getRequestViewModel().getRequestMessage();
            // The phone update runs on every success, with the request view model's
            // getRequestMessage value.
            BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PhoneUpdateContinuationKt.updatePhone(mainViewModel2, requestMessage, continuation));

            // Only sessions where isTxSession is false are marked as a booked discovery session.
            if (!this.owner.isTxSession()) {
                MainSharedViewModel mainViewModel = this.owner.getMainViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkDiscoverySessionBookedContinuation(mainViewModel));
            }

            this.owner.dispatch(new RequestSessionSent(this.owner.isTxSession()));
            // Dismisses even if the fragment's state has already been saved, where a plain dismiss
            // would throw.
            this.owner.dismissAllowingStateLoss();
        } else if (uiResource instanceof UiResource.Error) {
            this.owner.dismissDialog();
            UiResource.Error error = (UiResource.Error) uiResource;
            BaseBottomSheet.showHttpError(this.owner, error.getHttpException(), error.getMessage());
        }
        return Unit.INSTANCE;
    }
}
