/*
 * Holds the views of a ScrollView-rooted screen: three buttons, a RecyclerView, a toolbar and a
 * text view, all supplied by the caller.
 */
package ui.binding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ScrollableListBinding implements androidx.viewbinding.ViewBinding {
    public final ScrollView rootView;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final RecyclerView itemsList;

    public final MaterialToolbar toolbar;

    public final TextView emptyText;

    /**
     * The three MaterialButton parameters come first and share a type, so their order alone
     * decides which field each button lands in. Nothing is checked for null.
     */
    public ScrollableListBinding(ScrollView rootView, MaterialButton firstButton,
            MaterialButton secondButton, MaterialButton thirdButton,
            RecyclerView itemsList, MaterialToolbar toolbar,
            TextView emptyText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.itemsList = itemsList;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
