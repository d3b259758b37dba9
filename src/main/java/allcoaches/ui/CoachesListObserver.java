package allcoaches.ui;

import apis.UiResource;

import async.SuspendContinuation;

import app.callbacks.DispatchingLambda;

import core.UnitValue;

import app.favorites.ReasonsCoachesAdapter;

import flows.ValueCollector;

import java.util.List;

/**
 * Loading shows the main view model's loader, and either result hides it before handling.
 */
public final class CoachesListObserver implements ValueCollector {
  public final AllCoachesFragment fragment;

  public CoachesListObserver(AllCoachesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object emit(Object value, SuspendContinuation continuation) {
    UiResource uiResource = (UiResource) value;
    if (uiResource instanceof UiResource.Loading) {
      this.fragment.getMainViewModel().showLoading();
    } else if (uiResource instanceof UiResource.Error) {
      this.fragment.getMainViewModel().hideLoading();
      UiResource.Error error = (UiResource.Error) uiResource;
      this.fragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
    } else if (uiResource instanceof UiResource.Success) {
      this.fragment.getMainViewModel().hideLoading();
      List list = (List) ((UiResource.Success) uiResource).getData();
      // A new adapter is built on every Success. getSamUser() must be non-null here, and the
      // lambda receives the same list as the adapter.
      this.fragment.adapter = new ReasonsCoachesAdapter(list, this.fragment.getMainViewModel().getUserInfo().getSamUser().getFollowedCoaches(), this.fragment.getMainViewModel().clubs, new DispatchingLambda(5, list, this.fragment));
      // The adapter is kept on the fragment as well as set on the list.
      this.fragment.getBinding().recyclerView.setAdapter(this.fragment.adapter);
    }
    return UnitValue.INSTANCE;
  }
}
