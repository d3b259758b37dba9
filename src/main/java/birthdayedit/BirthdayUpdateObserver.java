/*
 * Applies the birthday update request's UiResource states to the edit sheet. Loading stores the
 * root layout on the fragment as its container and disables it with setEnabledRecursive. Error and
 * success both set the confirm button's loading state and call hideContainer; error then shows the
 * HTTP error, while success puts the returned User into the shared user info, saves it through the
 * shared view model, shows a success snackbar and closes the sheet.
 */
package birthdayedit;

import android.widget.FrameLayout;

import apis.UiResource;

import kotlin.coroutines.Continuation;

import common_ui.buttons.LoadingButton;

import extensions.EnableViews;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import fr.metabolik.memberapp.R;

import models.domain.user.FullUserInfo;
import models.domain.user.User;

import app.screens.BaseBottomSheet;

public final class BirthdayUpdateObserver implements FlowCollector {
  public final EditBirthdayFragment fragment;

  public BirthdayUpdateObserver(EditBirthdayFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    UiResource uiResource = (UiResource) value;
    if (uiResource instanceof UiResource.Loading) {
      FrameLayout root = this.fragment.getBinding().getRoot();
      this.fragment.container = root;
      EnableViews.setEnabledRecursive(root, false);
    } else if (uiResource instanceof UiResource.Error) {
      LoadingButton loadingButton = (LoadingButton) this.fragment.getBinding().layoutConfirm.btnConfirm;
      loadingButton.setLoading(true);
      this.fragment.hideContainer();
      UiResource.Error error = (UiResource.Error) uiResource;
      BaseBottomSheet.showHttpError(this.fragment, error.getHttpException(), error.getMessage());
    } else if (uiResource instanceof UiResource.Success) {
      LoadingButton loadingButton2 = (LoadingButton) this.fragment.getBinding().layoutConfirm.btnConfirm;
      loadingButton2.setLoading(true);
      this.fragment.hideContainer();
      FullUserInfo userInfo = this.fragment.getSharedViewModel().getUserInfo();
      UiResource.Success success = (UiResource.Success) uiResource;
      // The same User object is placed in the in-memory user info and then passed to saveUser.
      userInfo.setSamUser((User) success.getData());
      this.fragment.getSharedViewModel().saveUser((User) success.getData());
      EditBirthdayFragment editBirthdayFragment = this.fragment;
      String string = editBirthdayFragment.getString(R.string.update_birthday_success);
      BaseBottomSheet.showSnackbar(editBirthdayFragment, string);
      this.fragment.dismissAllowingStateLoss();
    }
    // States other than the three handled ones change nothing.
    return Unit.INSTANCE;
  }
}
