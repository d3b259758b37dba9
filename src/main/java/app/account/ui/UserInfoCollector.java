/*
 * Handles user-info states for EditPhoneNumberFragment. Loading records the binding's root as the
 * fragment's container and disables it with all its children. An error resets validation and shows
 * the HTTP error. Success stores the returned User in the shared view model and, when the fragment
 * was opened with a PASS_DUO argument, asks the account view model to create a duo pass for that
 * user.
 */
package app.account.ui;

import android.os.BaseBundle;
import android.widget.FrameLayout;

import apis.UiResource;


import app.screens.BaseBottomSheet;

import extensions.EnableViews;

import fr.drameza.memberapp.features.main.account.UserAccountSharedViewModel;

import models.domain.user.User;

public final class UserInfoCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final EditPhoneNumberFragment fragment;

    public UserInfoCollector(EditPhoneNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        UiResource uiResource = (UiResource) value;
        if (uiResource instanceof UiResource.Loading) {
            FrameLayout root = this.fragment.getBinding().getRoot();
            this.fragment.container = root;
            EnableViews.setEnabledRecursive(root, false);
        } else if (uiResource instanceof UiResource.Error) {
            EditPhoneNumberFragment.resetValidation(this.fragment);
            BaseBottomSheet.showHttpError(this.fragment,
                    ((UiResource.Error) uiResource).getHttpException(),
                    ((UiResource.Error) uiResource).getMessage());
        } else if (uiResource instanceof UiResource.Success) {
            this.fragment.getMainSharedViewModel().getUser().setSamUser(
                    (User) ((UiResource.Success) uiResource).getData());
            this.fragment.getMainSharedViewModel().updateSamUser(
                    (User) ((UiResource.Success) uiResource).getData());
            // The id is read back after setSamUser, so it belongs to the user just received; the
            // cast to int narrows it before it reaches createDuo.
            int userId = (int) this.fragment.getMainSharedViewModel().getUser().getSamUser()
                    .getUserId();
            BaseBundle arguments = this.fragment.getArguments();
            // Without arguments, or without a PASS_DUO string, no duo pass is requested and
            // success ends after the user update.
            if (arguments != null) {
                String passDuo = arguments.getString("PASS_DUO");
                if (passDuo != null) {
                    UserAccountSharedViewModel accountViewModel = this.fragment.getUserAccountSharedViewModel();
                    // Runs the duo pass creation in the view model's scope
                    accountViewModel.createDuo(userId, passDuo);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
