package ui.binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListScreenBinding implements l2.a_2 {
  public final LinearLayoutCompat rootLayout;

  public final RecyclerView recycler;

  public final MaterialToolbar toolbar;

  /**
   * This is a nested binding, not a view. Reach the views inside it through its own fields.
   */
  public final GoalsBinding content;

  public ListScreenBinding(LinearLayoutCompat rootLayout,
      RecyclerView recycler, MaterialToolbar toolbar,
      GoalsBinding content) {
    this.rootLayout = rootLayout;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.content = content;
  }
}
