package app.account.editphone;

import android.widget.FrameLayout;

import apis.UiResource;

import common_ui.buttons.LoadingButton;

import fr.metabolik.memberapp.R;

import models.domain.user.FullUserInfo;
import models.domain.user.User;

import oi.s_2;

import app.screens.BaseBottomSheet;

import vh.o_2;

/**
 * Handles each UiResource emitted by the phone update. Types other than Loading, Error and Success
 * are ignored, and every path returns unit.
 */
public final class ResourceStateObserver implements al.c_2 {

    public final EditPhoneNumberFragment fragment;

    public ResourceStateObserver(EditPhoneNumberFragment editPhoneNumberFragment) {
        this.fragment = editPhoneNumberFragment;
    }

    @Override
    public final Object a(Object obj, zh.d_2 continuation) {
        UiResource resource = (UiResource) obj;
        boolean isLoading = resource instanceof UiResource.Loading;
        EditPhoneNumberFragment fragment = this.fragment;
        if (isLoading) {
            s_2[] properties = EditPhoneNumberFragment.bindingProperties;
            FrameLayout root = fragment.getBinding().root;
            tb.h_2.i(root, "getRoot(...)");
            // The root is recorded as the fragment's loadingView before being passed to S with
            // false.
            fragment.loadingView = root;
            com.bumptech.glide.d_2.S(root, false);
        } else if (resource instanceof UiResource.Error) {
            s_2[] properties = EditPhoneNumberFragment.bindingProperties;
            LoadingButton btnValidate = (LoadingButton) fragment.getBinding().buttonLayout.button;
            tb.h_2.i(btnValidate, "btnValidate");
            btnValidate.setLoading(true);
            fragment.hideLoading();
            UiResource.Error error = (UiResource.Error) resource;
            BaseBottomSheet.showHttpError(fragment, error.getHttpException(), error.getMessage());
        } else if (resource instanceof UiResource.Success) {
            s_2[] properties = EditPhoneNumberFragment.bindingProperties;
            LoadingButton btnValidate = (LoadingButton) fragment.getBinding().buttonLayout.button;
            tb.h_2.i(btnValidate, "btnValidate");
            btnValidate.setLoading(true);
            fragment.hideLoading();
            // The cached user info is updated in place and also pushed through updateUser, so both
            // hold the returned User.
            FullUserInfo fullUserInfo = fragment.getMainViewModel().getUserInfo();
            UiResource.Success success = (UiResource.Success) resource;
            fullUserInfo.setSamUser((User) success.getData());
            fragment.getMainViewModel().updateUser((User) success.getData());
            String string = fragment.getString(R.string.update_phone_success);
            tb.h_2.i(string, "getString(...)");
            // The snackbar is requested before dismissing, while the fragment is still attached.
            // dismissAllowingStateLoss does not throw if state has already been saved.
            BaseBottomSheet.showSnackbar(fragment, string);
            fragment.dismissAllowingStateLoss();
        }
        return o_2.a;
    }
}
