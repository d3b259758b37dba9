/*
 * Holds a LinearLayoutCompat root with one action button and a toolbar, both supplied by the
 * caller.
 */
package ui.binding;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ToolbarButtonBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayoutCompat rootView;

    public final MaterialButton actionButton;

    public final MaterialToolbar toolbar;

    /**
     * Stores both views unchanged; getRoot returns the root typed as LinearLayoutCompat.
     */
    public ToolbarButtonBinding(LinearLayoutCompat rootView,
            MaterialButton actionButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
