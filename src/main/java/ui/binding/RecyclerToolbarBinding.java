/*
 * Holds a LinearLayoutCompat root with an action button, a RecyclerView and a toolbar, all found
 * by the caller beforehand.
 */
package ui.binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class RecyclerToolbarBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayoutCompat rootView;

    public final MaterialButton actionButton;

    public final RecyclerView listView;

    public final MaterialToolbar toolbar;

    /**
     * Each argument is stored unchanged; getRoot returns the root typed as LinearLayoutCompat.
     */
    public RecyclerToolbarBinding(LinearLayoutCompat rootView,
            MaterialButton actionButton, RecyclerView listView,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.listView = listView;
        this.toolbar = toolbar;
    }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
