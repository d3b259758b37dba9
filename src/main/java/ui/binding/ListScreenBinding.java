package ui.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import common_ui.android_views.LargeNavigationBar;
import common_ui.buttons.LoadingButton;

import viewbinding.ViewBinding;

/**
 * Only stores the four views it is given. It finds nothing by id.
 */
public final class ListScreenBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LoadingButton loadingButton;

  public final LargeNavigationBar navigationBar;

  public final RecyclerView recyclerView;

  public ListScreenBinding(final FrameLayout rootView, final LoadingButton loadingButton,
      final LargeNavigationBar navigationBar, final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingButton = loadingButton;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
  }
}
