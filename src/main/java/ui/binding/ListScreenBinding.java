/*
 * Holds one of two screen shapes: a FrameLayout root with a loading button, navigation bar and
 * list, or a LinearLayoutCompat root with a list, toolbar and nested GoalsBinding. Each
 * constructor fills its own four fields and sets the other four to null. getRoot returns whichever
 * root is set.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.recyclerview.widget.RecyclerView;

import common_ui.android_views.LargeNavigationBar;
import common_ui.buttons.LoadingButton;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Only stores the four views it is given. It finds nothing by id.
 * The second constructor holds a list screen with a toolbar and a nested content binding.
 */
public final class ListScreenBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LoadingButton loadingButton;

  public final LargeNavigationBar navigationBar;

  public final RecyclerView recyclerView;

  public final LinearLayoutCompat rootLayout;

  public final RecyclerView recycler;

  public final MaterialToolbar toolbar;

  public final GoalsBinding content;

  /**
   * Leaves the four toolbar-shape fields null.
   */
  public ListScreenBinding(final FrameLayout rootView, final LoadingButton loadingButton,
      final LargeNavigationBar navigationBar, final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingButton = loadingButton;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.rootLayout = null;
    this.recycler = null;
    this.toolbar = null;
    this.content = null;
  }

  /**
   * Leaves the four FrameLayout-shape fields null, so rootView is null here.
   */
  public ListScreenBinding(LinearLayoutCompat rootLayout,
      RecyclerView recycler, MaterialToolbar toolbar,
      GoalsBinding content) {
    this.rootView = null;
    this.loadingButton = null;
    this.navigationBar = null;
    this.recyclerView = null;
    this.rootLayout = rootLayout;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.content = content;
  }

  @Override
  public View getRoot() {
    // For example, when the second constructor built the binding, rootView is null and this
    // returns rootLayout; if the first constructor got a null root, rootLayout is null too and
    // null comes back.
    return rootView != null ? rootView : rootLayout;
  }
}
