package app.mygoals;

import apis.UiResource;

import common_ui.buttons.LoadingButton;

import continuations.Continuation2;

import executors.Checks;

import flows.ValueCollector;

import fr.drameza.memberapp.MainSharedViewModel;

import models.domain.user.User;

import results.UnitResult;

public final class ValidateResultCollector implements ValueCollector {

    public final MyGoalsFragment fragment;

    public ValidateResultCollector(MyGoalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object newValue, Continuation2 continuation) {
        UiResource uiState = (UiResource) newValue;
        Object obj;

        MyGoalsFragment fragment = this.fragment;

        MyGoalsFragment fragment1;

        // On both error and success the button gets true and showInsetsContainer runs before
        // anything else.
        if (uiState instanceof UiResource.Error) {

            fragment1 = fragment;
            obj = MyGoalsFragment.bindingDelegates;
            LoadingButton btnValidate = fragment1.getBinding12().btnValidate;
            Checks.checkValue(btnValidate, "btnValidate");
            int defaultFlags = LoadingButton.DEFAULT_FLAGS;
            boolean isLoading = true;
            btnValidate.setLoading(isLoading);

            fragment.showInsetsContainer();

            UiResource.Error errorState = (UiResource.Error) uiState;
            String message = errorState.getMessage();

            // The error branch stays on this screen; only success leaves it.
            fragment.handleHttpError(
                errorState.getHttpException(),
                message,
                null
            );
        } else if (uiState instanceof UiResource.Success) {

            fragment1 = fragment;
            obj = MyGoalsFragment.bindingDelegates;
            LoadingButton btnValidate = fragment1.getBinding12().btnValidate;
            Checks.checkValue(btnValidate, "btnValidate");
            int defaultFlags = LoadingButton.DEFAULT_FLAGS;
            boolean isLoading = true;
            btnValidate.setLoading(isLoading);

            fragment.showInsetsContainer();

            User user = (User) ((UiResource.Success) uiState).getData();

            MainSharedViewModel sharedViewModel = (MainSharedViewModel) fragment.sharedViewModelDelegate.getValue();
            // The shared model receives the returned user before the screen is left.
            sharedViewModel.updateSamUser(user);

            // Leaves this screen as a back press would, so any registered back callbacks run too.
            fragment.requireActivity()
                .getOnBackPressedDispatcher()
                .onBackPressed();
        }
        return UnitResult.INSTANCE;
    }
}
