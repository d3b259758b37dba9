package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

  /**
   * Inflates a tab's container layout; contentView is the fragment_container its screens go in.
   */
  public static LoadingViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(fr.metabolik.memberapp.R.layout.fragment_tab_container, parent, false);
    return new LoadingViewBinding(1, root, root.findViewById(fr.metabolik.memberapp.R.id.fragment_container));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
