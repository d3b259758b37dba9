package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of tag_info_small_group, a label that is its own only view.
 */
public final class TagInfoSmallGroupBinding implements ViewBinding {
  public final TextView rootView;

  private TagInfoSmallGroupBinding(final TextView rootView) {
    this.rootView = rootView;
  }

  public static TagInfoSmallGroupBinding bind(final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TagInfoSmallGroupBinding((TextView) rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
