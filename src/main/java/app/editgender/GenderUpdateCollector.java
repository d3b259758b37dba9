/*
 * Reacts to each state emitted while the gender update runs. Loading disables every view under the
 * sheet's root container. Error and Success both put the button into its loading state and call
 * hideContainer. Error then shows the HTTP error, while Success stores the returned user, shows a
 * success snackbar and closes the sheet. Any other state changes nothing, and every emission
 * returns Unit.
 */
package app.editgender;

import android.widget.FrameLayout;

import apis.UiResource;

import common_ui.buttons.LoadingButton;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import extensions.EnableViews;

import kotlinx.coroutines.flow.FlowCollector;

import fr.metabolik.memberapp.R;

import models.domain.user.User;


import app.screens.BaseBottomSheet;

public final class GenderUpdateCollector implements FlowCollector {
    // Fields
    public final EditGenderFragment fragment;

    // Constructor
    public GenderUpdateCollector(EditGenderFragment fragment) {
        this.fragment = fragment;
    }

    // Methods
    @Override
    public final Object emit(Object object, Continuation continuation) {
        UiResource uiResource = (UiResource) object;
        EditGenderFragment fragment = this.fragment;
        if (uiResource instanceof UiResource.Loading) {
            FrameLayout frameLayout = fragment.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
            // Storing the root in the fragment's container field keeps the views disabled here
            // reachable from the fragment after this emission returns.
            fragment.container = frameLayout;
            // Disabling is recursive, so every descendant view stops taking input while the
            // request is in flight.
            EnableViews.setEnabledRecursive(frameLayout, false);
        } else if (uiResource instanceof UiResource.Error) {
            LoadingButton loadingButton = (LoadingButton) fragment.getBinding().footerView.toolbar;
            Intrinsics.checkNotNullExpressionValue(loadingButton, "btnValidate");
            loadingButton.setLoading(true);
            fragment.hideContainer();
            // The error carries both an HTTP exception and a message, and both go to the shared
            // bottom-sheet error display.
            UiResource.Error error = (UiResource.Error) uiResource;
            BaseBottomSheet.showHttpError(fragment, error.getHttpException(), error.getMessage());
        } else if (uiResource instanceof UiResource.Success) {
            LoadingButton loadingButton2 = (LoadingButton) fragment.getBinding().footerView.toolbar;
            Intrinsics.checkNotNullExpressionValue(loadingButton2, "btnValidate");
            loadingButton2.setLoading(true);
            fragment.hideContainer();
            // The returned user replaces the shared user first and is then passed to
            // updateSamUser, so both places hold the saved gender.
            fragment.getSharedViewModel().getUser().setSamUser((User) ((UiResource.Success) uiResource).getData());
            fragment.getSharedViewModel().updateSamUser((User) ((UiResource.Success) uiResource).getData());
            String string = fragment.getString(R.string.update_gender_success);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            BaseBottomSheet.showSnackbar(fragment, string);
            // Closing happens only after the user is stored and the snackbar has been requested.
            fragment.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
