package app.home;

import android.view.View;

import c2.d1_2;

/**
 * Row holder for the filter bottom sheet list; wraps one item view.
 */
public final class FilterItemHolder extends d1_2 {
    protected FilterItemHolder() {
        super(null);
    }

    protected FilterItemHolder(View view) {
        super(view);
    }
}
