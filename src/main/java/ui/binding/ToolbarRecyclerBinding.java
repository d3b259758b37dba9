/*
 * Binds fragment_news_list to a recycler view and a toolbar under a LinearLayoutCompat root.
 * inflate builds the view tree and hands it to bind, which looks up rv_news and then toolbar,
 * throwing on the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import fr.metabolik.memberapp.R;

public final class ToolbarRecyclerBinding implements ViewBinding {

  public final LinearLayoutCompat rootLayout;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public ToolbarRecyclerBinding(LinearLayoutCompat rootLayout, RecyclerView recyclerView,
      MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  public static ToolbarRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters and attaches the view below; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The news list: the toolbar above the list of news. */
  public static ToolbarRecyclerBinding bind(View rootView) {
    // id always holds the id last looked up, so the exception below names the view that came back
    // null. If both views are missing, only rv_news is named.
    int id = R.id.rv_news;
    // findChildViewById is generic, so its result takes its type from the assignment and needs no
    // cast.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView != null) {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        // The root is cast, not looked up, so rootView must be the layout's top
        // LinearLayoutCompat.
        return new ToolbarRecyclerBinding((LinearLayoutCompat) rootView, recyclerView, toolbar);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
