/*
 * Collects UiResource states from flows for WalletPassFragment, using one collector per request
 * stage chosen by the action code. Loading shows a progress dialog, while errors dismiss it and go
 * to handleHttpError. Stage 0 handles Success by starting pass id creation in the onboarding view
 * model. Stage 1 takes the created PassId and either saves it or builds a wallet link, then emits
 * an event. The remaining stage refreshes the pass UI.
 */
package ui.pass;

import android.content.Context;

import apis.UiResource;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import app.event.CreatePassIdSuccess;
import app.event.RateClicked;
import app.event.UiEvent;

import kotlinx.coroutines.flow.FlowCollector;

import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel;

import models.domain.user.Club;
import models.domain.user.PassId;
import models.domain.user.Profile;
import models.domain.user.User;

import app.onboarding2.CreateDuoPassIdJob;
import app.onboarding2.CreatePassIdJob;

import device.DimensionUtils;

public final class UiResourceHandler implements FlowCollector {
    public final int action;
    public final WalletPassFragment fragment;

    public UiResourceHandler(WalletPassFragment walletPassFragment, int action) {
        this.action = action;
        this.fragment = walletPassFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                handle((UiResource) obj);
                return unit;
            case 1:
                handle((UiResource) obj);
                return unit;
            default:
                handle((UiResource) obj);
                return unit;
        }
    }

    public final Object handle(UiResource uiResource) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        String passUrl = null;
        WalletPassFragment walletPassFragment = this.fragment;
        switch (action) {
            case 0:
                // In every stage, a null resource or any subtype other than Loading, Success and
                // Error does nothing.
                if (uiResource instanceof UiResource.Loading) {
                    walletPassFragment.showProgressDialog();
                } else if (uiResource instanceof UiResource.Success) {
                    // Duo and single users launch different jobs in the view model's scope, each
                    // given the device id. The progress dialog stays open because this stage does
                    // not dismiss it.
                    if (walletPassFragment.getViewModel().isDuo()) {
                        OnboardingSharedViewModel model = walletPassFragment.getViewModel();
                        Context context = walletPassFragment.requireContext();
                        String deviceId = DimensionUtils.getDeviceId(context);
                        // The device id is read through the fragment's context, so requireContext
                        // throws if the fragment is detached.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateDuoPassIdJob(model, deviceId, null));
                    } else {
                        OnboardingSharedViewModel model = walletPassFragment.getViewModel();
                        Context context = walletPassFragment.requireContext();
                        String deviceId = DimensionUtils.getDeviceId(context);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreatePassIdJob(model, deviceId, null));
                    }
                } else if (uiResource instanceof UiResource.Error) {
                    walletPassFragment.dismissDialog();
                    UiResource.Error error = (UiResource.Error) uiResource;
                    walletPassFragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
                }
                return unit;
            case 1:
                if (uiResource instanceof UiResource.Loading) {
                    walletPassFragment.showProgressDialog();
                } else if (uiResource instanceof UiResource.Success) {
                    // Closes the progress dialog before any event is emitted.
                    walletPassFragment.dismissDialog();
                    // The Success data is cast to PassId, so a different payload type fails here.
                    PassId data = (PassId) ((UiResource.Success) uiResource).getData();
                    User user = walletPassFragment.getViewModel().getUser();
                    Profile profile;
                    Club club;
                    // A missing user, profile or club makes this false, so the wallet link path is
                    // taken.
                    boolean inAppPassAvailable = user != null && (profile = user.getProfile()) != null
                            && (club = profile.getClub()) != null && club.getInAppPassAvailable();
                    UiEvent event;
                    if (inAppPassAvailable) {
                        OnboardingSharedViewModel model = walletPassFragment.getViewModel();
                        String passId = data.getPassId();
                        User currentUser = model.getUser();
                        // With no current user, the pass id is saved under a null user id.
                        Long userId = currentUser != null ? Long.valueOf(currentUser.getUserId()) : null;
                        model.getSessionStore().savePassId(userId, passId);
                        // Saved in the app: onboarding is over.
                        event = RateClicked.INSTANCE;
                    } else {
                        String prontoId = data.getProntoId();
                        // A null or empty prontoId leaves passUrl null. walletPassUrl is then
                        // cleared and CreatePassIdSuccess is sent with null.
                        if (prontoId != null && prontoId.length() != 0) {
                            // For example, a prontoId of "abc" gives a link ending in
                            // "/abc/google".
                            passUrl = "https://app.prontocx.com/pass_downloads/" + prontoId + "/google";
                        }
                        walletPassFragment.setPassId(passUrl);
                        // The host opens the link, which adds the pass to Google Wallet.
                        event = new CreatePassIdSuccess(passUrl);
                    }
                    // Exactly one event is emitted for each Success: RateClicked for an in-app
                    // pass, or CreatePassIdSuccess otherwise.
                    walletPassFragment.emitEvent(event);
                } else if (uiResource instanceof UiResource.Error) {
                    walletPassFragment.dismissDialog();
                    UiResource.Error error = (UiResource.Error) uiResource;
                    walletPassFragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
                }
                return unit;
            default:
                // This stage ignores Loading and never shows a progress dialog itself, but it
                // still dismisses on Success and Error.
                if (!(uiResource instanceof UiResource.Loading)) {
                    if (uiResource instanceof UiResource.Success) {
                        walletPassFragment.dismissDialog();
                        // The Success data is not used here; it only triggers a refresh of the
                        // pass display.
                        walletPassFragment.updatePassUi();
                    } else if (uiResource instanceof UiResource.Error) {
                        walletPassFragment.dismissDialog();
                        UiResource.Error error = (UiResource.Error) uiResource;
                        walletPassFragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
                    }
                }
                return unit;
        }
    }
}
