package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common_ui.android_views.LargeNavigationBar;
import common_ui.buttons.LoadingButton;

import fr.metabolik.memberapp.R;

/**
 * View binding for the layout <code>fragment_password_input</code>.
 */
public final class PasswordInputBinding implements androidx.viewbinding.ViewBinding {

  /**
   * The root view for the layout.
   */
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The continue button.
   */
  public final LoadingButton loadingButton;

  /**
   * Icon for the capital letter condition of the password.
   */
  public final ImageView icon1;

  /**
   * Icon for the digit condition of the password.
   */
  public final ImageView icon2;

  /**
   * Icon for the lowercase letter condition of the password.
   */
  public final ImageView icon3;

  /**
   * Icon for the minimum length condition of the password.
   */
  public final ImageView icon4;

  /**
   * The input field in which the user enters the password.
   */
  public final TextInputEditText passwordField;

  public final LargeNavigationBar navigationBar;

  public final TextView descriptionText;

  // The confirmation field; only the member sign-up screen shows its error.
  public TextInputEditText confirmPasswordField;

  /**
   * The same four rule icons under the names the password watcher (FieldTextWatcher) uses:
   * minimum length (icon4), capital (icon1), lowercase (icon3), digit (icon2).
   */
  public final ImageView createYourPasswordConditionMinimum;
  public final ImageView createYourPasswordConditionCapital;
  public final ImageView createYourPasswordConditionLowercase;
  public final ImageView createYourPasswordConditionDigit;

  public PasswordInputBinding(CoordinatorLayout coordinatorLayout, LoadingButton loadingButton,
      ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4,
      TextInputEditText passwordField, LargeNavigationBar navigationBar,
      TextView descriptionText) {
    this.coordinatorLayout = coordinatorLayout;
    this.loadingButton = loadingButton;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.createYourPasswordConditionMinimum = icon4;
    this.createYourPasswordConditionCapital = icon1;
    this.createYourPasswordConditionLowercase = icon3;
    this.createYourPasswordConditionDigit = icon2;
    this.passwordField = passwordField;
    this.navigationBar = navigationBar;
    this.descriptionText = descriptionText;
  }

  /**
   * Binds the provided {@link View} to a new instance of {@link PasswordInputBinding}.
   *
   * @param view The {@link View} providing the layout to bind to.
   * @return The instance of {@link PasswordInputBinding} bound to the provided {@link View}.
   * @throws NullPointerException if a required view is missing from the layout.
   */
  public static PasswordInputBinding bind(View view) {
    // id always holds the id of the last lookup, so the exception below names the first view found
    // missing.
    int id;
    id = R.id.btn_continue;
    // Each lookup is nested in the previous null check. The first missing view stops the chain,
    // and later ids are never looked up.
    LoadingButton loadingButton = (LoadingButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
    if (loadingButton != null) {
      id = R.id.create_your_password_condition_capital;
      ImageView icon1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (icon1 != null) {
        id = R.id.create_your_password_condition_digit;
        ImageView icon2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (icon2 != null) {
          id = R.id.create_your_password_condition_lowercase;
          ImageView icon3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
          if (icon3 != null) {
            id = R.id.create_your_password_condition_minimum;
            ImageView icon4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (icon4 != null) {
              id = R.id.et_password;
              TextInputEditText passwordField = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
              if (passwordField != null) {
                // The next four views are required as well. If any is missing, bind throws, even
                // though none of them is passed to the constructor.
                id = R.id.guide_horizontal;
                Guideline guideHorizontal = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (guideHorizontal != null) {
                  id = R.id.input_layout;
                  TextInputLayout inputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                  if (inputLayout != null) {
                    id = R.id.layout_content;
                    LinearLayoutCompat contentLayout = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (contentLayout != null) {
                      id = R.id.layout_password_view_controller;
                      ConstraintLayout layoutPasswordViewController =
                          (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                      if (layoutPasswordViewController != null) {
                        id = R.id.navigation_bar;
                        LargeNavigationBar navigationBar = (LargeNavigationBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (navigationBar != null) {
                          id = R.id.tv_desc;
                          TextView descriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                          if (descriptionText != null) {
                            // Reached only after all eleven lookups succeeded. The unchecked cast
                            // requires the layout root to be a CoordinatorLayout, or it throws
                            // ClassCastException.
                            PasswordInputBinding binding = new PasswordInputBinding((CoordinatorLayout) view, loadingButton,
                                icon1, icon2, icon3, icon4, passwordField, navigationBar,
                                descriptionText);
                            binding.confirmPasswordField = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.confirm_password_field);
                            return binding;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full name, for example package:id/et_password, so the message
    // identifies the missing view exactly.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout without attaching it to the parent and binds its views.
   *
   * @param inflater the inflater used to inflate the view.
   * @param parent the parent used for the layout parameters of the inflated view.
   * @return the inflated instance of {@link PasswordInputBinding}
   */
  public static PasswordInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so the layout root itself is returned and bind can cast it to
    // CoordinatorLayout. The caller attaches it later.
    View view = inflater.inflate(R.layout.fragment_password_input, parent, false);
    // Any view missing from the inflated layout makes this throw the same NullPointerException as
    // bind.
    return bind(view);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return coordinatorLayout;
  }
}
