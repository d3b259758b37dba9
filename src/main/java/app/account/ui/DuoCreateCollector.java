/*
 * Applies the result of creating a duo pass to the shared user held by EditPhoneNumberFragment's
 * main view model. Loading emissions match no branch and change nothing. On success the new sam
 * and sesame users replace the stored ones, updateSamUser is called with the sam user,
 * SearchClicked is dispatched and the sheet closes. On error the HTTP exception and message go to
 * the bottom sheet's shared error display.
 */
package app.account.ui;

import apis.UiResource;

import app.event.SearchClicked;

import app.screens.BaseBottomSheet;

import models.domain.user.UserCreateDuo;

public final class DuoCreateCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final EditPhoneNumberFragment fragment;

    public DuoCreateCollector(EditPhoneNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        UiResource uiResource = (UiResource) value;
        if (uiResource instanceof UiResource.Success) {
            // The validate button and the screen are reset on success and on error alike.
            EditPhoneNumberFragment.resetValidation(this.fragment);
            // One UserCreateDuo supplies all three updates, so the sam user passed to
            // updateSamUser is the one just stored.
            this.fragment.getMainSharedViewModel()
                    .getUser().setSamUser(
                            ((UserCreateDuo) ((UiResource.Success) uiResource).getData())
                                    .getSamUser());
            this.fragment.getMainSharedViewModel()
                    .getUser().setSesameUser(
                            ((UserCreateDuo) ((UiResource.Success) uiResource).getData())
                                    .getSesameUser());
            this.fragment.getMainSharedViewModel().updateSamUser(
                    ((UserCreateDuo) ((UiResource.Success) uiResource).getData())
                            .getSamUser());
            this.fragment.dispatch(SearchClicked.INSTANCE);
            // Dismissing with state loss allowed avoids the exception dismiss would raise once the
            // state is saved.
            this.fragment.dismissAllowingStateLoss();
        } else if (uiResource instanceof UiResource.Error) {
            EditPhoneNumberFragment.resetValidation(this.fragment);
            BaseBottomSheet.showHttpError(this.fragment,
                    ((UiResource.Error) uiResource).getHttpException(),
                    ((UiResource.Error) uiResource).getMessage());
        }
        return kotlin.Unit.INSTANCE;
    }
}
