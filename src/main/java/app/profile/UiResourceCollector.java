package app.profile;

import apis.UiResource;

import async.Continuation2;

import core.EmptyResult;

import fr.drameza.memberapp.MainSharedViewModel;

import models.domain.user.User;

import streams.ValueCollector;

/**
 * Turns UiResource emissions for the user fetch into dialog state and a shared-view-model update.
 */
public final class UiResourceCollector implements ValueCollector {
    public final FilterClubAdapter fragment;

    public UiResourceCollector(FilterClubAdapter filterClubAdapter) {
        this.fragment = filterClubAdapter;
    }

    private final Object showLoading(FilterClubAdapter filterClubAdapter) {
        filterClubAdapter.showProgressDialog();
        return EmptyResult.INSTANCE;
    }

    /**
     * Dismisses the progress dialog before reporting, so the error is not shown under a spinner.
     */
    private final Object showError(FilterClubAdapter filterClubAdapter, UiResource uiResource) {
        filterClubAdapter.dismissDialog();
        UiResource.Error error = (UiResource.Error) uiResource;
        filterClubAdapter.handleHttpError(error.getHttpException(), error.getMessage(), (String) null);
        return EmptyResult.INSTANCE;
    }

    /**
     * The Success data must be a User, or the cast throws ClassCastException.
     */
    private final Object showUser(FilterClubAdapter filterClubAdapter, UiResource uiResource) {
        filterClubAdapter.dismissDialog();
        ((MainSharedViewModel) filterClubAdapter.mainViewModel.getValue()).updateSamUser((User) ((UiResource.Success) uiResource).getData());
        return EmptyResult.INSTANCE;
    }

    @Override // streams.ValueCollector
    public final Object emit(Object value, Continuation2 continuation2) {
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
        // Any other UiResource subtype is ignored, and the UI is left as it was.
        return EmptyResult.INSTANCE;
    }
}
