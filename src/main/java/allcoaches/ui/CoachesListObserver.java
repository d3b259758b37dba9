/*
 * Turns the coach-list request's UiResource states into fragment updates: loading shows the
 * progress dialog, an error dismisses it and passes the HTTP exception and message to the
 * fragment's error handler, and success dismisses it, builds a ReasonsCoachesAdapter from the
 * list, the user's followed coaches and the clubs, and sets it on the recycler view.
 */
package allcoaches.ui;

import apis.UiResource;

import kotlin.coroutines.Continuation;

import callbacks.FilterItemCallback;

import kotlin.Unit;

import app.favorites.ReasonsCoachesAdapter;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class CoachesListObserver implements FlowCollector {
  public final AllCoachesFragment fragment;

  public CoachesListObserver(AllCoachesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    UiResource uiResource = (UiResource) value;
    if (uiResource instanceof UiResource.Loading) {
      this.fragment.showProgressDialog();
    } else if (uiResource instanceof UiResource.Error) {
      this.fragment.dismissDialog();
      UiResource.Error error = (UiResource.Error) uiResource;
      this.fragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
    } else if (uiResource instanceof UiResource.Success) {
      this.fragment.dismissDialog();
      List list = (List) ((UiResource.Success) uiResource).getData();
      // The same list goes both to the adapter and to its FilterItemCallback, and the adapter is
      // kept on the fragment before it is set on the view.
      this.fragment.adapter = new ReasonsCoachesAdapter(list, this.fragment.getMainViewModel().getUser().getSamUser().getFollowedCoaches(), this.fragment.getMainViewModel().getClubs(), new FilterItemCallback(5, list, this.fragment));
      this.fragment.getBinding().recyclerView.setAdapter(this.fragment.adapter);
    }
    return Unit.INSTANCE;
  }
}
