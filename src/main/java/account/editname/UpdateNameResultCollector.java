/*
 * Collects the states of a name update and drives EditNameFragment's UI. Loading disables every
 * view under the root. An error resets the button and the loading state and shows the HTTP error.
 * Success stores the returned User in the main view model, shows a confirmation snackbar and
 * dismisses the sheet. Any other emitted value is ignored, and emit returns Unit without
 * suspending.
 */
package account.editname;

import android.widget.FrameLayout;

import apis.UiResource;

import app.screens.BaseBottomSheet;

import common_ui.buttons.LoadingButton;

import extensions.EnableViews;

import fr.metabolik.memberapp.R;

import models.domain.user.FullUserInfo;
import models.domain.user.User;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class UpdateNameResultCollector implements FlowCollector {
    public final EditNameFragment owner;

    public UpdateNameResultCollector(EditNameFragment editNameFragment) {
        this.owner = editNameFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Values must be UiResource instances; anything else throws ClassCastException here.
        UiResource uiResource = (UiResource) value;
        boolean isLoading = uiResource instanceof UiResource.Loading;
        EditNameFragment editNameFragment = this.owner;
        if (isLoading) {
            FrameLayout frameLayout = editNameFragment.getBinding().root;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
            editNameFragment.root = frameLayout;
            // Disabling the root recursively blocks input to every child view while the request
            // runs.
            EnableViews.setEnabledRecursive(frameLayout, false);
        } else if (uiResource instanceof UiResource.Error) {
            LoadingButton loadingButton = (LoadingButton) editNameFragment.getBinding().layoutConfirm.btnValidate;
            Intrinsics.checkNotNullExpressionValue(loadingButton, "btnValidate");
            int defaultValue = LoadingButton.defaultValue;
            loadingButton.setLoading(true);
            editNameFragment.hideLoading();
            UiResource.Error error = (UiResource.Error) uiResource;
            BaseBottomSheet.showHttpError(editNameFragment, error.getHttpException(), error.getMessage());
        } else if (uiResource instanceof UiResource.Success) {
            LoadingButton loadingButton = (LoadingButton) editNameFragment.getBinding().layoutConfirm.btnValidate;
            Intrinsics.checkNotNullExpressionValue(loadingButton, "btnValidate");
            int defaultValue = LoadingButton.defaultValue;
            loadingButton.setLoading(true);
            editNameFragment.hideLoading();
            FullUserInfo userInfo = editNameFragment.getMainViewModel().getUserInfo();
            UiResource.Success success = (UiResource.Success) uiResource;
            // Success data must be a User; it is written into the cached user info and then passed
            // to the view model's updateUser.
            userInfo.setSamUser((User) success.getData());
            editNameFragment.getMainViewModel().updateUser((User) success.getData());
            String string = editNameFragment.getString(R.string.update_name_success);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            BaseBottomSheet.showSnackbar(editNameFragment, string);
            // Dismissing while allowing state loss avoids the IllegalStateException a normal
            // dismiss throws after the state has been saved.
            editNameFragment.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
