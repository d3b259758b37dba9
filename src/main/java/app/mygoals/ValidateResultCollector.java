/*
 * Applies each validate-request state to MyGoalsFragment. Both error and success call
 * setLoading(true) on the validate button and show the insets container. An error then passes the
 * HTTP exception and message to the fragment's error handler. A success stores the returned user
 * in the shared view model and dispatches a back press to leave the screen. Other states are
 * ignored.
 */
package app.mygoals;

import apis.UiResource;

import common_ui.buttons.LoadingButton;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import fr.drameza.memberapp.MainSharedViewModel;

import models.domain.user.User;

import kotlin.Unit;

public final class ValidateResultCollector implements FlowCollector {

    public final MyGoalsFragment fragment;

    public ValidateResultCollector(MyGoalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object newValue, Continuation continuation) {
        UiResource uiState = (UiResource) newValue;

        MyGoalsFragment fragment = this.fragment;

        MyGoalsFragment fragment1;

        if (uiState instanceof UiResource.Error) {

            fragment1 = fragment;
            LoadingButton btnValidate = fragment1.getBinding().btnValidate;
            Intrinsics.checkNotNullExpressionValue(btnValidate, "btnValidate");
            btnValidate.setLoading(true);

            fragment.showInsetsContainer();

            UiResource.Error errorState = (UiResource.Error) uiState;
            String message = errorState.getMessage();

            fragment.handleHttpError(
                errorState.getHttpException(),
                message,
                null
            );
        } else if (uiState instanceof UiResource.Success) {

            fragment1 = fragment;
            LoadingButton btnValidate = fragment1.getBinding().btnValidate;
            Intrinsics.checkNotNullExpressionValue(btnValidate, "btnValidate");
            btnValidate.setLoading(true);

            fragment.showInsetsContainer();

            // The success payload must be a User; any other data fails this cast.
            User user = (User) ((UiResource.Success) uiState).getData();

            MainSharedViewModel sharedViewModel = fragment.getSharedViewModel();
            sharedViewModel.updateSamUser(user);

            // Back navigation happens only after the shared user has been updated.
            fragment.requireActivity()
                .getOnBackPressedDispatcher()
                .onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
