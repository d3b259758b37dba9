package ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import viewbinding.ViewBinding;

/**
 * Only stores the root, list and toolbar it is given.
 */
public final class ToolbarListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public ToolbarListBinding(final LinearLayout rootView, final RecyclerView recyclerView,
      final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
