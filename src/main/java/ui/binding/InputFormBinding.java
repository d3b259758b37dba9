/*
 * Binds a form screen with a CoordinatorLayout root, a loading button, an e-mail text input and a
 * navigation bar. bind looks up the three children in a fixed order and wraps them; the first
 * missing id ends it with a NullPointerException naming that resource.
 */
package ui.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;

import common_ui.android_views.LargeNavigationBar;
import common_ui.buttons.LoadingButton;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

public final class InputFormBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final LoadingButton btnContinue;

  public final TextInputEditText etEmail;

  public final LargeNavigationBar navigationBar;

  public InputFormBinding(final CoordinatorLayout rootView, final LoadingButton btnContinue,
      final TextInputEditText etEmail, final LargeNavigationBar navigationBar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etEmail = etEmail;
    this.navigationBar = navigationBar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Binds fragment_input_email (the forgot-password e-mail screen).
   */
  public static InputFormBinding bind(View root) {
    // Index order is the constructor order after the root: button, e-mail input, navigation bar.
    int[] ids = {R.id.btn_continue, R.id.et_email, R.id.navigation_bar};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        // For example, with btn_continue present and et_email missing, i is 1 and the message
        // names et_email.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
      }
    }
    // The root must be a CoordinatorLayout and each view must be its expected type, or a cast
    // throws.
    return new InputFormBinding((CoordinatorLayout) root, (LoadingButton) views[0], (TextInputEditText) views[1], (LargeNavigationBar) views[2]);
  }
}
