/*
 * Pairs a button and a large navigation bar under a FrameLayout root, storing each constructor
 * argument in a field and returning the frame from getRoot.
 */
package ui.binding;

import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import common_ui.android_views.LargeNavigationBar;

public final class NavigationBarBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootView;

  public final MaterialButton button;

  public final LargeNavigationBar navigationBar;

  public NavigationBarBinding(FrameLayout rootView,
      MaterialButton button, LargeNavigationBar navigationBar) {
    this.rootView = rootView;
    this.button = button;
    this.navigationBar = navigationBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
