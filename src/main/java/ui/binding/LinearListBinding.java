package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds a toolbar screen with a list and three buttons.
 */
public final class LinearListBinding implements l2.a_2 {

  public final LinearLayout rootLayout;

  public final MaterialToolbar toolbar;

  public final MaterialButton button1;

  public final MaterialButton button2;

  public final MaterialButton button3;

  public final RecyclerView recyclerView;

  public final LinearLayout contentLayout;

  public final TextView textView;

  /**
   * button1 to button3 are told apart only by argument position. rootLayout and contentLayout are
   * both LinearLayout, so swapping them also compiles.
   */
  public LinearListBinding(LinearLayout rootLayout, MaterialToolbar toolbar,
      MaterialButton button1, MaterialButton button2, MaterialButton button3,
      RecyclerView recyclerView, LinearLayout contentLayout,
      TextView textView) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.textView = textView;
  }
}
