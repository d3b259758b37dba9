/*
 * Item decoration that adds a bottom gap of spacing pixels below each list item except the last.
 */
package app.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public BottomSpacingDecoration(final int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(
            final Rect outRect,
            final View view,
            final RecyclerView parent,
            final RecyclerView.State state) {

        final int position = parent.getChildAdapterPosition(view);

        final var adapter = parent.getAdapter();
        // With no adapter, the count is 0 and the comparison is against -1, so every view with a
        // real position gets the gap. With 5 items, positions 0 to 3 get spacing and position 4
        // gets none.
        final var totalCount = null != adapter ? adapter.getItemCount() : 0;
        if (position != totalCount - 1) { // Don't add spacing to the last item
            outRect.bottom = spacing;
        }
    }

}
