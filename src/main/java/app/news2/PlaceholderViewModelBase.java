package app.news2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the "all news" list (ContentAdapter viewType 2), whose root is a NewsCard.
 */
public final class PlaceholderViewModelBase extends RecyclerView.ViewHolder {
    public PlaceholderViewModelBase(View view) {
        super(view);
    }
}
