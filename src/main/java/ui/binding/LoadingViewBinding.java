package ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * One view binding for several small layouts made of a root and one bound view; kind tells which
 * layout it holds.
 */
public final class LoadingViewBinding implements ViewBinding {
  public final int kind;

  public final View root;

  public final View contentView;

  public LoadingViewBinding(int kind, View root, View contentView) {
    this.kind = kind;
    this.root = root;
    this.contentView = contentView;
  }

  /**
   * Binds an included loading view, which is its own only view.
   */
  public static LoadingViewBinding bind(View view) {
    return new LoadingViewBinding(0, view, view);
  }

  @Override
  public View getRoot() {
    return root;
  }
}
