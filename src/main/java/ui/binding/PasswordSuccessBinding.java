/*
 * Inflates a screen whose FrameLayout root holds one required button and binds that button as
 * loginButton.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import fr.metabolik.memberapp.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PasswordSuccessBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialButton loginButton;

  public PasswordSuccessBinding(final FrameLayout rootView, final MaterialButton loginButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
  }

  public static PasswordSuccessBinding inflate(final LayoutInflater inflater, final ViewGroup parent
  ) {
    // Never attaches to parent; the parent only supplies layout params.
    final View rootView = inflater.inflate(R.layout.fragment_change_password_success, parent, false);
    final int id = R.id.btn_to_login;
    final MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (loginButton == null) {
      // A missing button throws a NullPointerException naming the btn_to_login resource.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The layout root must be a FrameLayout or this cast throws.
    return new PasswordSuccessBinding((FrameLayout) rootView, loginButton);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
