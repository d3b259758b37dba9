/*
 * Binds a tag_info_small_group view by looking up its time and title text views under a given
 * root.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of tag_info_small_group: the session's start time and its duration and type.
 */
public final class TagInfoSmallGroupBinding implements ViewBinding {
  public final View rootView;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * Either text field stays null when its id is not found under rootView, because only the root
   * itself is checked, in bind.
   */
  private TagInfoSmallGroupBinding(final View rootView) {
    this.rootView = rootView;
    this.timeText = ViewBindings.findChildViewById(rootView, R.id.time_text);
    this.titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
  }

  /**
   * A null root throws NullPointerException with the message "rootView" before any lookup is made.
   */
  public static TagInfoSmallGroupBinding bind(final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TagInfoSmallGroupBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
