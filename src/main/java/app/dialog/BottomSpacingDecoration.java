package app.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c2.l0_2;
import c2.z0_2;

/**
 * Adds bottom spacing under every item except the last.
 */
public final class BottomSpacingDecoration extends l0_2 {
    public final int spacing;

    public BottomSpacingDecoration(final int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void a(
            final Rect outRect,
            final View view,
            final RecyclerView parent,
            final z0_2 state) {

        final int position;
        final var viewHolder = RecyclerView.K(view);
        final RecyclerView recyclerView;
        // A view with no holder, or a holder not attached to a RecyclerView, gets position -1.
        if (viewHolder != null && (recyclerView = viewHolder.r) != null) {
            position = recyclerView.H(viewHolder);
        } else {
            position = -1;
        }

        final var adapter = parent.getAdapter();
        final var totalCount = null != adapter ? adapter.a() : 0;
        // With 5 items, positions 0 to 3 get spacing and 4 does not. With no adapter the count is
        // 0, so position -1 matches and gets no spacing.
        if (position != totalCount - 1) { // Don't add spacing to the last item
            outRect.bottom = spacing;
        }
    }

}
