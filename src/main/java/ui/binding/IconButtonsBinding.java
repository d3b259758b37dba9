/*
 * Finds two image buttons and a text view under a given view and keeps only those three; the root
 * it reports is the text's parent.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

public final class IconButtonsBinding implements ViewBinding {
  public final ImageButton firstButton;

  public final ImageButton secondButton;

  public final AppCompatTextView label;

  public IconButtonsBinding(final ImageButton firstButton, final ImageButton secondButton,
      final AppCompatTextView label) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.label = label;
  }

  /**
   * The duo code header inside a larger layout: the copy button, the share button and the code.
   */
  public static IconButtonsBinding bind(View rootView) {
    int[] ids = {R.id.btn_copy_code, R.id.btn_share_code, R.id.txt_duo_code};
    // The first pass only checks that every id exists, so the first missing one is named before
    // any view is cast.
    for (int id : ids) {
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }
    }
    // This second lookup uses findViewById, which also matches rootView itself, while the first
    // pass did not, so the checks above still require each view to sit below the root.
    return new IconButtonsBinding((ImageButton) rootView.findViewById(ids[0]), (ImageButton) rootView.findViewById(ids[1]),
        (AppCompatTextView) rootView.findViewById(ids[2]));
  }

  @Override
  public View getRoot() {
    // No root is stored, so this returns the text's direct parent, which is rootView only when the
    // text is its direct child; a detached text gives null.
    return (View) label.getParent();
  }
}
