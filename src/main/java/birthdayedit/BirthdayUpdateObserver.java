package birthdayedit;

import android.widget.FrameLayout;

import apis.UiResource;

import async.SuspendContinuation;

import common_ui.buttons.LoadingButton;

import core.UnitValue;

import flows.ValueCollector;

import fr.metabolik.memberapp.R;

import models.domain.user.FullUserInfo;
import models.domain.user.User;

import app.screens.BaseBottomSheet;

/**
 * Drives the birthday sheet from the update flow. Values other than Loading, Error or Success are
 * ignored, and emit always returns UnitValue.INSTANCE without suspending.
 */
public final class BirthdayUpdateObserver implements ValueCollector {
  public final EditBirthdayFragment fragment;

  public BirthdayUpdateObserver(EditBirthdayFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object emit(Object value, SuspendContinuation continuation) {
    UiResource uiResource = (UiResource) value;
    if (uiResource instanceof UiResource.Loading) {
      FrameLayout root = this.fragment.getBinding().getRoot();
      // The root is kept on the fragment because the result arrives in a later emission that calls
      // hideContainer.
      this.fragment.container = root;
      com.bumptech.glide.d_2.S(root, false);
    } else if (uiResource instanceof UiResource.Error) {
      LoadingButton loadingButton = (LoadingButton) this.fragment.getBinding().buttons.btnValidate;
      loadingButton.setLoading(true);
      this.fragment.hideContainer();
      UiResource.Error error = (UiResource.Error) uiResource;
      BaseBottomSheet.showHttpError(this.fragment, error.getHttpException(), error.getMessage());
    } else if (uiResource instanceof UiResource.Success) {
      LoadingButton loadingButton2 = (LoadingButton) this.fragment.getBinding().buttons.btnValidate;
      loadingButton2.setLoading(true);
      this.fragment.hideContainer();
      FullUserInfo userInfo = this.fragment.getSharedViewModel().getUserInfo();
      UiResource.Success success = (UiResource.Success) uiResource;
      // The returned User goes into the shared user info and is also saved, and both receive the
      // same object.
      userInfo.setSamUser((User) success.getData());
      this.fragment.getSharedViewModel().saveUser((User) success.getData());
      EditBirthdayFragment editBirthdayFragment = this.fragment;
      String string = editBirthdayFragment.getString(R.string.update_birthday_success);
      BaseBottomSheet.showSnackbar(editBirthdayFragment, string);
      // The sheet is dismissed only after the snackbar is posted on it, and this dismissal
      // tolerates state that was already saved.
      this.fragment.dismissAllowingStateLoss();
    }
    return UnitValue.INSTANCE;
  }
}
