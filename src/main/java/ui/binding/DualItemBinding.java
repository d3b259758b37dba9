/*
 * Groups a FrameLayout root with three nested bindings, two TitleToolbarBinding instances and one
 * VideoListItemBinding, all built by the caller.
 */
package ui.binding;

import android.widget.FrameLayout;

public final class DualItemBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;

    public final TitleToolbarBinding firstItem;

    public final TitleToolbarBinding secondItem;

    public final VideoListItemBinding progressItem;

    /**
     * Stores the nested bindings as given. getRoot exposes only the FrameLayout, so callers reach
     * the nested views through these fields.
     */
    public DualItemBinding(FrameLayout rootView,
            TitleToolbarBinding firstItem, TitleToolbarBinding secondItem,
            VideoListItemBinding progressItem) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.progressItem = progressItem;
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
