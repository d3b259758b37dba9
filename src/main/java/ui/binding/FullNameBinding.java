/*
 * Holds views for more than one layout. bind fills the five name-form fields from a LinearLayout
 * root, and the six-View constructor fills the root, lastNameLayout and the four other fields. Any
 * field a constructor does not fill is set to null, so callers must know which layout the binding
 * came from. Most fields are typed View, so users cast them to the concrete class.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.metabolik.memberapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FullNameBinding implements ViewBinding {
  public final TextView titleText;

  public final View rootView;

  public final View firstNameInput;

  public final View lastNameInput;

  public final View firstNameLayout;

  public final View lastNameLayout;

  /** The date pickers' views: arrow or dot, arrow or date, month or day name, pager or cell. */
  public final View accessoryView;

  public final View secondaryView;

  public final View labelView;

  public final View contentView;

  /**
   * Takes the title first, then the root and the four name views; the four remaining fields are
   * null.
   */
  public FullNameBinding(final TextView titleText, final View rootView,
      final TextView firstNameInput, final View lastNameInput,
      final View firstNameLayout, final View lastNameLayout) {
    this.titleText = titleText;
    this.rootView = rootView;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.accessoryView = null;
    this.secondaryView = null;
    this.labelView = null;
    this.contentView = null;
  }

  /**
   * Looks up five required views in a fixed order, and id always holds the id last tried, so
   * breaking out of the labeled block passes that id to the exception message. For example, if
   * name_text_field is missing, the two inputs and first_name_text_field are found, id is
   * R.id.name_text_field at the break, and the message names it.
   */
  public static FullNameBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.edt_first_name;
      final TextInputEditText firstNameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      final TextInputEditText lastNameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.first_name_text_field;
      final TextInputLayout firstNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.name_text_field;
      final TextInputLayout lastNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.txt_full_name_title;
      final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Java picks the constructor with typed parameters because it is more specific than the
      // all-View one, which would also accept these arguments; changing either signature can
      // reroute this call.
      return new FullNameBinding(firstNameInput, lastNameInput,
          firstNameLayout, lastNameLayout, titleText, (LinearLayout) rootView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Used by bind; the four remaining fields are null.
   */
  public FullNameBinding(final TextInputEditText firstNameInput,
      final TextInputEditText lastNameInput, final TextInputLayout firstNameLayout,
      final TextInputLayout lastNameLayout, final TextView titleText,
      final LinearLayout rootView) {
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.titleText = titleText;
    this.rootView = rootView;
    this.accessoryView = null;
    this.secondaryView = null;
    this.labelView = null;
    this.contentView = null;
  }

  /** The week and day cells of the date pickers: the guide line is kept as lastNameLayout. */
  public FullNameBinding(final View rootView, final View guide, final View accessoryView,
      final View secondaryView, final View labelView, final View contentView) {
    this.rootView = rootView;
    this.lastNameLayout = guide;
    this.accessoryView = accessoryView;
    this.secondaryView = secondaryView;
    this.labelView = labelView;
    this.contentView = contentView;
    this.titleText = null;
    this.firstNameInput = null;
    this.lastNameInput = null;
    this.firstNameLayout = null;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
