/*
 * Inflates or wraps the request-session layout and exposes the views the request sheet reads, with
 * the scroll view as root. inflate always inflates unattached, adds the root to the parent only if
 * asked, then hands it to bind. bind fetches each child through required, which fails fast with a
 * NullPointerException naming the missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common_ui.android_views.LargeNavigationBar;
import common_ui.form_inputs.PhoneNumberInput;
import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_request_session (discovery session / training experience request):
 * only the views the sheet reads. layoutTest holds the day and time-slot pickers.
 */
public final class FragmentRequestSessionBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final MaterialButton btnRequestSession;

  public final TextInputLayout clubTextField;

  public final TextInputEditText edtClub;

  public final LinearLayoutCompat layoutTest;

  public final PhoneNumberInput phoneInput;

  public final LargeNavigationBar requestSessionNavigationBar;

  public final TextView tvRegisterDescription;

  public final TextView tvSubDescription;

  public FragmentRequestSessionBinding(NestedScrollView rootView, MaterialButton btnRequestSession,
      TextInputLayout clubTextField, TextInputEditText edtClub, LinearLayoutCompat layoutTest,
      PhoneNumberInput phoneInput, LargeNavigationBar requestSessionNavigationBar,
      TextView tvRegisterDescription, TextView tvSubDescription) {
    this.rootView = rootView;
    this.btnRequestSession = btnRequestSession;
    this.clubTextField = clubTextField;
    this.edtClub = edtClub;
    this.layoutTest = layoutTest;
    this.phoneInput = phoneInput;
    this.requestSessionNavigationBar = requestSessionNavigationBar;
    this.tvRegisterDescription = tvRegisterDescription;
    this.tvSubDescription = tvSubDescription;
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  public static FragmentRequestSessionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // the parent while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.fragment_request_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Arguments are evaluated left to right, so the cast of rootView runs first and, of several
   * missing views, the earliest one in this list is reported. A root that is not a
   * NestedScrollView throws ClassCastException.
   */
  public static FragmentRequestSessionBinding bind(View rootView) {
    return new FragmentRequestSessionBinding((NestedScrollView) rootView,
        required(rootView, R.id.btn_request_session), required(rootView, R.id.club_text_field),
        required(rootView, R.id.edt_club), required(rootView, R.id.layout_test),
        required(rootView, R.id.phone_input), required(rootView, R.id.request_session_navigation_bar),
        required(rootView, R.id.tv_register_description), required(rootView, R.id.tv_sub_description));
  }

  /**
   * T is inferred from the constructor parameter each call fills, so a view of the wrong class
   * fails with ClassCastException at that call site.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the numeric id into its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
