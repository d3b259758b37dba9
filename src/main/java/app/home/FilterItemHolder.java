/*
 * Plain RecyclerView row holder for FilterBottomSheetAdapter that keeps nothing beyond the
 * inflated item view.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FilterItemHolder extends RecyclerView.ViewHolder {
    protected FilterItemHolder() {
        super(null);
    }

    protected FilterItemHolder(View view) {
        super(view);
    }
}
