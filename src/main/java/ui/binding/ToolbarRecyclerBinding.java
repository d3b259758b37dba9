package ui.binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds a toolbar above a RecyclerView. Fields are final and set only here.
 */
public final class ToolbarRecyclerBinding implements l2.a_2 {

  public final LinearLayoutCompat rootLayout;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public ToolbarRecyclerBinding(LinearLayoutCompat rootLayout, RecyclerView recyclerView,
      MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
