/*
 * Inflates a list screen and binds its RecyclerView and MaterialToolbar under a LinearLayout root,
 * attaching the root to a parent first when asked.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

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

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates layout/fragment_all_coaches: a vertical LinearLayout with the toolbar and the list.
   */
  public static ToolbarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand so the view is in the parent before lookup;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_coaches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is updated before each lookup so the exception names whichever view is missing. For
    // example, if recycler_view is found but toolbar is missing, id is R.id.toolbar and the
    // message names toolbar.
    int id = R.id.recycler_view;
    // The generic findChildViewById infers the target type, so no cast is written, but a wrong
    // view type still fails here with ClassCastException.
    RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
    if (recyclerView != null) {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar != null) {
        return new ToolbarListBinding((LinearLayout) root, recyclerView, toolbar);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
