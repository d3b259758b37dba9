/*
 * Binds the loading overlay layout: a FrameLayout root holding one ProgressBar with id
 * animation_loader. Both inflate forms end in bind, which needs that progress bar and throws
 * NullPointerException naming it when it is absent. The root and the loader are public fields, and
 * getRoot returns the same root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of view_loading: only the views the screen reads.
 */
public final class ViewLoadingBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ProgressBar animationLoader;

  public ViewLoadingBinding(FrameLayout rootView, ProgressBar animationLoader) {
    this.rootView = rootView;
    this.animationLoader = animationLoader;
  }

  public static ViewLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLoadingBinding inflate(LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  public static ViewLoadingBinding bind(View rootView) {
    int id;

    id = R.id.animation_loader;
    ProgressBar animationLoader = ViewBindings.findChildViewById(rootView, id);
    if (animationLoader == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ViewLoadingBinding((FrameLayout) rootView, animationLoader);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
