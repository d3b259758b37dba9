/*
 * Holds a toolbar and a text view under a FrameLayout root; the constructor stores the three views
 * and getRoot returns the frame.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarFrameBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout frame;

  public final MaterialToolbar toolbar;

  public final TextView textView;

  public ToolbarFrameBinding(FrameLayout frame, MaterialToolbar toolbar,
      TextView textView) {
    this.frame = frame;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  @Override
  public FrameLayout getRoot() {
    return frame;
  }
}
