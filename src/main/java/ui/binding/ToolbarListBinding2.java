/*
 * Holds a list screen's views: two buttons, a recycler view, a toolbar, and the bindings of two
 * included layouts (the loading view and the timeslot selector), all passed to the constructor.
 * getRoot returns the relative layout passed first.
 */
package ui.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ToolbarListBinding2 implements androidx.viewbinding.ViewBinding {

  public final RelativeLayout rootLayout;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  /**
   * Keeps the nested bindings whole, so callers reach the included views through those bindings'
   * own fields.
   */
  public final LoadingViewBinding placeholderView;

  public final TimeslotSelectorBinding actionListView;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public ToolbarListBinding2(RelativeLayout rootLayout, MaterialButton firstButton,
      MaterialButton secondButton, LoadingViewBinding placeholderView,
      TimeslotSelectorBinding actionListView, RecyclerView recyclerView,
      MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.placeholderView = placeholderView;
    this.actionListView = actionListView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
