/*
 * Reacts to each state of the phone update request on the phone-edit screen. Loading disables the
 * whole sheet; error and success both call hideLoading, after which an error shows the HTTP
 * failure and a success stores the returned user, passes it to the main view model, shows a
 * confirmation snackbar and closes the sheet. Any other resource type is ignored.
 */
package app.account.editphone;

import android.widget.FrameLayout;

import apis.UiResource;

import common_ui.buttons.LoadingButton;

import fr.metabolik.memberapp.R;

import models.domain.user.FullUserInfo;
import models.domain.user.User;


import app.screens.BaseBottomSheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import extensions.EnableViews;

public final class ResourceStateObserver implements FlowCollector<Object> {

    public final EditPhoneNumberFragment fragment;

    public ResourceStateObserver(EditPhoneNumberFragment editPhoneNumberFragment) {
        this.fragment = editPhoneNumberFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        UiResource resource = (UiResource) obj;
        boolean isLoading = resource instanceof UiResource.Loading;
        EditPhoneNumberFragment fragment = this.fragment;
        if (isLoading) {
            FrameLayout root = fragment.getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // The root is recorded as the fragment's loadingView, so hideLoading can enable it again.
            fragment.loadingView = root;
            // Disabling recursively blocks every input and button inside the root while the
            // request runs.
            EnableViews.setEnabledRecursive(root, false);
        } else if (resource instanceof UiResource.Error) {
            LoadingButton btnValidate = fragment.getBinding().layoutConfirm.btnValidate;
            Intrinsics.checkNotNullExpressionValue(btnValidate, "btnValidate");
            btnValidate.setLoading(true);
            fragment.hideLoading();
            UiResource.Error error = (UiResource.Error) resource;
            BaseBottomSheet.showHttpError(fragment, error.getHttpException(), error.getMessage());
        } else if (resource instanceof UiResource.Success) {
            LoadingButton btnValidate = fragment.getBinding().layoutConfirm.btnValidate;
            Intrinsics.checkNotNullExpressionValue(btnValidate, "btnValidate");
            btnValidate.setLoading(true);
            fragment.hideLoading();
            FullUserInfo fullUserInfo = fragment.getMainViewModel().getUserInfo();
            UiResource.Success success = (UiResource.Success) resource;
            // The returned User replaces the one inside the cached user info before the view model
            // receives it.
            fullUserInfo.setSamUser((User) success.getData());
            fragment.getMainViewModel().updateUser((User) success.getData());
            String string = fragment.getString(R.string.update_phone_success);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The snackbar is shown before dismissal, while the fragment is still attached;
            // dismissAllowingStateLoss then closes the sheet even if its state was already saved.
            BaseBottomSheet.showSnackbar(fragment, string);
            fragment.dismissAllowingStateLoss();
        }
        // Returns at once without suspending, so collection never pauses here.
        return Unit.INSTANCE;
    }
}
