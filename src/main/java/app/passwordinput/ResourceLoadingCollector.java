/*
 * Handles Loading, Error and Success like the account collector for PasswordInputFragment, except
 * that success logs the user out through MainSharedViewModel, dispatches SwipeClicked and
 * dismisses the sheet.
 */
package app.passwordinput;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import apis.UiResource;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import fr.drameza.memberapp.MainSharedViewModel;

import kotlin.Unit;

import app.screens.BaseBottomSheet;

import app.event.SwipeClicked;

public final class ResourceLoadingCollector implements FlowCollector {
    public final PasswordInputFragment host;

    public ResourceLoadingCollector(PasswordInputFragment passwordInputFragment) {
        this.host = passwordInputFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UiResource uiResource = (UiResource) obj;
        PasswordInputFragment passwordInputFragment = this.host;
        if (uiResource instanceof UiResource.Loading) {
            CoordinatorLayout root = passwordInputFragment.getBinding().coordinatorLayout;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            passwordInputFragment.container = root;
            // Disabling the whole tree blocks input while the request runs; the other branches
            // call hideContainer.
            extensions.EnableViews.setEnabledRecursive(root, false);
        } else if (uiResource instanceof UiResource.Error) {
            passwordInputFragment.hideContainer();
            passwordInputFragment.getBinding().loadingButton.setActive(true);
            UiResource.Error error = (UiResource.Error) uiResource;
            // Both the HTTP exception and the message go to the shared error display.
            BaseBottomSheet.Companion.showHttpError(passwordInputFragment, error.getHttpException(), error.getMessage());
        } else if (uiResource instanceof UiResource.Success) {
            passwordInputFragment.hideContainer();
            passwordInputFragment.getBinding().loadingButton.setActive(true);
            ((MainSharedViewModel) passwordInputFragment.mainSharedViewModel.getValue()).logout();
            // Logout is requested first, then the event goes out and the sheet closes even if its
            // state was saved.
            passwordInputFragment.dispatch(SwipeClicked.INSTANCE);
            passwordInputFragment.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
