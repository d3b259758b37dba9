/*
 * Handles the duo creation result for RegisteredDuoPassDialog. Success and error both start with
 * startValidation. Success copies the sam and sesame users from the UserCreateDuo into the shared
 * view model's user, calls updateSamUser, dispatches SearchClicked and closes the dialog. An error
 * goes to the bottom sheet's HTTP error helper, and Loading is ignored.
 */
package app.account.ui;

import apis.UiResource;

import app.event.SearchClicked;

import app.screens.BaseBottomSheet;

import models.domain.user.UserCreateDuo;

public final class MainUserCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final RegisteredDuoPassDialog fragment;

    public MainUserCollector(RegisteredDuoPassDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        UiResource uiResource = (UiResource) value;
        if (uiResource instanceof UiResource.Success) {
            RegisteredDuoPassDialog.startValidation(this.fragment);
            // setSamUser runs before updateSamUser, so the user object already holds the new sam
            // user when the view model is told of it.
            this.fragment.getMainSharedViewModel().getUser()
                    .setSamUser(
                            ((UserCreateDuo) ((UiResource.Success) uiResource).getData())
                                    .getSamUser());
            this.fragment.getMainSharedViewModel().getUser()
                    .setSesameUser(
                            ((UserCreateDuo) ((UiResource.Success) uiResource).getData())
                                    .getSesameUser());
            this.fragment.getMainSharedViewModel().updateSamUser(
                    ((UserCreateDuo) ((UiResource.Success) uiResource).getData())
                            .getSamUser());
            this.fragment.dispatch(SearchClicked.INSTANCE);
            // Allowing state loss lets the dialog close even after its state was saved, where a
            // plain dismiss would throw.
            this.fragment.dismissAllowingStateLoss();
        } else if (uiResource instanceof UiResource.Error) {
            RegisteredDuoPassDialog.startValidation(this.fragment);
            BaseBottomSheet.showHttpError(this.fragment,
                    ((UiResource.Error) uiResource).getHttpException(),
                    ((UiResource.Error) uiResource).getMessage());
        }
        return kotlin.Unit.INSTANCE;
    }
}
