/*
 * Turns each UiResource emitted by a flow into UI changes on PasswordInputFragment. Loading
 * disables every view under the sheet's root; Error restores the button and shows the HTTP error;
 * Success restores the button, starts an account refresh in the shared account view model,
 * dispatches CreatePasswordSuccess and dismisses the sheet. Any other value is ignored.
 */
package app.passwordinput;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.account.CollectAccountFlag;

import apis.UiResource;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import fr.drameza.memberapp.features.main.account.UserAccountSharedViewModel;

import kotlin.Unit;

import app.screens.BaseBottomSheet;

import app.event.CreatePasswordSuccess;

public final class ResourceAccountCollector implements FlowCollector {
    public final PasswordInputFragment host;

    public ResourceAccountCollector(PasswordInputFragment passwordInputFragment) {
        this.host = passwordInputFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not a UiResource fails this cast.
        UiResource uiResource = (UiResource) obj;
        PasswordInputFragment passwordInputFragment = this.host;
        if (uiResource instanceof UiResource.Loading) {
            CoordinatorLayout root = passwordInputFragment.getBinding().coordinatorLayout;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // Kept on the fragment before disabling; the Error and Success branches then call
            // hideContainer.
            passwordInputFragment.container = root;
            extensions.EnableViews.setEnabledRecursive(root, false);
        } else if (uiResource instanceof UiResource.Error) {
            passwordInputFragment.hideContainer();
            passwordInputFragment.getBinding().loadingButton.setActive(true);
            UiResource.Error error = (UiResource.Error) uiResource;
            BaseBottomSheet.Companion.showHttpError(passwordInputFragment, error.getHttpException(), error.getMessage());
        } else if (uiResource instanceof UiResource.Success) {
            passwordInputFragment.hideContainer();
            passwordInputFragment.getBinding().loadingButton.setActive(true);
            UserAccountSharedViewModel userAccountSharedViewModel = (UserAccountSharedViewModel) passwordInputFragment.userAccountViewModel.getValue();
            // Launched in the shared view model's scope, so the refresh is not tied to this sheet,
            // which is dismissed two steps later.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(userAccountSharedViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, cont) -> new CollectAccountFlag(userAccountSharedViewModel).run((Continuation) cont));
            passwordInputFragment.dispatch(new CreatePasswordSuccess(passwordInputFragment.isEditingEmail));
            // Dismisses even if the fragment state has already been saved.
            passwordInputFragment.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
