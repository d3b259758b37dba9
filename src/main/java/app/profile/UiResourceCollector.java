/*
 * Mirrors a user-update flow onto NotificationSettingFragment. A progress dialog is shown while
 * loading and dismissed on either outcome. Errors go to the fragment's HTTP error handling, while
 * a success pushes the returned User into the shared main view model. Subtypes other than Loading,
 * Error and Success are ignored.
 */
package app.profile;

import apis.UiResource;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import fr.drameza.memberapp.MainSharedViewModel;

import models.domain.user.User;

import kotlinx.coroutines.flow.FlowCollector;

public final class UiResourceCollector implements FlowCollector {
    public final NotificationSettingFragment fragment;

    public UiResourceCollector(NotificationSettingFragment filterClubAdapter) {
        this.fragment = filterClubAdapter;
    }

    private final Object showLoading(NotificationSettingFragment filterClubAdapter) {
        filterClubAdapter.showProgressDialog();
        return Unit.INSTANCE;
    }

    private final Object showError(NotificationSettingFragment filterClubAdapter, UiResource uiResource) {
        filterClubAdapter.dismissDialog();
        // This handler is only reached for UiResource.Error, so the cast cannot fail.
        UiResource.Error error = (UiResource.Error) uiResource;
        filterClubAdapter.handleHttpError(error.getHttpException(), error.getMessage(), null);
        return Unit.INSTANCE;
    }

    private final Object showUser(NotificationSettingFragment filterClubAdapter, UiResource uiResource) {
        filterClubAdapter.dismissDialog();
        // The Success payload must be a User; another type throws ClassCastException after the
        // dialog has already been dismissed.
        filterClubAdapter.getMainViewModel().updateSamUser((User) ((UiResource.Success) uiResource).getData());
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation2) {
        // A value that is not a UiResource throws ClassCastException here.
        UiResource uiResource = (UiResource) value;
        if (uiResource instanceof UiResource.Loading) {
            return showLoading(this.fragment);
        }
        if (uiResource instanceof UiResource.Error) {
            return showError(this.fragment, uiResource);
        }
        if (uiResource instanceof UiResource.Success) {
            return showUser(this.fragment, uiResource);
        }
        return Unit.INSTANCE;
    }
}
