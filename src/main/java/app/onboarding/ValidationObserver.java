/*
 * Collects a User result for FavoriteActivitiesFragment. Both branches first call setLoading(true)
 * on btnValidate and then showInsetsContainer. An Error then goes to handleHttpError. A Success
 * stores the returned User through updateSamUser and leaves the screen through the activity's back
 * dispatcher. Other states do nothing.
 */
package app.onboarding;

import kotlinx.coroutines.flow.FlowCollector;

import apis.UiResource;

import common_ui.buttons.LoadingButton;

import kotlin.jvm.internal.Intrinsics;

import fr.drameza.memberapp.MainSharedViewModel;

import models.domain.user.User;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ValidationObserver implements FlowCollector {
    public final FavoriteActivitiesFragment fragment;

    public ValidationObserver(FavoriteActivitiesFragment favoriteActivitiesFragment) {
        this.fragment = favoriteActivitiesFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        UiResource resource = (UiResource) obj;
        boolean z = resource instanceof UiResource.Error;
        FavoriteActivitiesFragment favoriteActivitiesFragment = this.fragment;
        if (z) {
            LoadingButton btnValidate = favoriteActivitiesFragment.getBinding().btnValidate;
            Intrinsics.checkNotNullExpressionValue(btnValidate, "btnValidate");
            int defaultValue = LoadingButton.defaultValue;
            btnValidate.setLoading(true);
            favoriteActivitiesFragment.showInsetsContainer();
            UiResource.Error error = (UiResource.Error) resource;
            favoriteActivitiesFragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
        } else if (resource instanceof UiResource.Success) {
            LoadingButton btnValidate2 = favoriteActivitiesFragment.getBinding().btnValidate;
            Intrinsics.checkNotNullExpressionValue(btnValidate2, "btnValidate");
            int defaultValue2 = LoadingButton.defaultValue;
            btnValidate2.setLoading(true);
            favoriteActivitiesFragment.showInsetsContainer();
            // The payload is cast unchecked; a null User is passed on to updateSamUser as is.
            User user = (User) ((UiResource.Success) resource).getData();
            ((MainSharedViewModel) favoriteActivitiesFragment.sharedViewModel.getValue()).updateSamUser(user);
            // Comes after updateSamUser, so the shared user is updated before navigating back.
            // requireActivity throws IllegalStateException if the fragment has been detached.
            favoriteActivitiesFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
