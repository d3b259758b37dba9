/*
 * Drives the password input screen from each UiResource of its request. Loading stores the root
 * view on the fragment and passes it to S with false. Error and Success both call
 * showInsetsContainer and re-enable the submit button. Error then passes the exception and message
 * to handleHttpError, while Success emits the shared ReminderSelected event. Other subtypes do
 * nothing.
 */
package app.forgotpassword;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import apis.UiResource;

import app.event.ReminderSelected;

public final class UiResourceCollector implements al.c_2 {

    public final PasswordInputFragment fragment;

    public UiResourceCollector(PasswordInputFragment passwordInputFragment) {
        this.fragment = passwordInputFragment;
    }

    @Override
    public final Object a(Object obj, zh.d_2 continuation) {
        UiResource uiResource = (UiResource) obj;
        boolean isLoading = uiResource instanceof UiResource.Loading;
        PasswordInputFragment passwordInputFragment = fragment;
        if (isLoading) {
            CoordinatorLayout coordinatorLayout = passwordInputFragment.getBinding26().rootView;
            tb.h_2.i(coordinatorLayout, "getRoot(...)");
            passwordInputFragment.containerView = coordinatorLayout;
            com.bumptech.glide.d_2.S(coordinatorLayout, false);
        } else if (uiResource instanceof UiResource.Error) {
            passwordInputFragment.showInsetsContainer();
            passwordInputFragment.getBinding26().submitButton.setButtonEnabled(true);
            UiResource.Error error = (UiResource.Error) uiResource;
            passwordInputFragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
        } else if (uiResource instanceof UiResource.Success) {
            passwordInputFragment.showInsetsContainer();
            passwordInputFragment.getBinding26().submitButton.setButtonEnabled(true);
            // The Success data is not read; only the single ReminderSelected instance is emitted.
            passwordInputFragment.emitEvent(ReminderSelected.INSTANCE);
        }
        return vh.o_2.a;
    }
}
