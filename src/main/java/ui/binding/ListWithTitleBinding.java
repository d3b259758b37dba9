/*
 * Holds a LinearLayoutCompat root with a list and a title text, as passed to the constructor.
 * Nothing is looked up, and getRoot returns the root.
 */
package ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListWithTitleBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public ListWithTitleBinding(final LinearLayoutCompat rootView, final RecyclerView recyclerView,
      final AppCompatTextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
