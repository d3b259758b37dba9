/*
 * Turns club-list UI states into changes on RegisterPlanFragment. Loading changes nothing; an
 * error closes the fragment's dialog and passes the HTTP exception and message to its error
 * handler; success closes the dialog, shows the subscription card and gives the plan list a new
 * ContentAdapter over the returned clubs.
 */
package app.account.ui;

import android.view.View;

import apis.UiResource;

import java.util.List;

import membership.adapters.ContentAdapter;

public final class ClubListCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final RegisterPlanFragment fragment;

    public ClubListCollector(RegisterPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        // The flow must emit UiResource values; anything else fails this cast with a
        // ClassCastException.
        UiResource uiResource = (UiResource) value;
        if (uiResource instanceof UiResource.Loading) {
            // Nothing to show while loading
        } else if (uiResource instanceof UiResource.Error) {
            this.fragment.dismissDialog();
            this.fragment.handleHttpError(((UiResource.Error) uiResource).getHttpException(),
                    ((UiResource.Error) uiResource).getMessage(), null);
        } else if (uiResource instanceof UiResource.Success) {
            this.fragment.dismissDialog();
            List clubs = (List) ((UiResource.Success) uiResource).getData();
            // The card is only made visible here, so during loading or after an error it keeps
            // whatever visibility it already had.
            View cardView = this.fragment.getBinding().layoutSubscriptionUrl;
            cardView.setVisibility(View.VISIBLE);
            this.fragment.getBinding()
                    .planList.setAdapter(new ContentAdapter(
                    1, clubs
            ));
        }
        return kotlin.Unit.INSTANCE;
    }
}
