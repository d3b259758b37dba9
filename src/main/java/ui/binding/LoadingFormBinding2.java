/*
 * Builds the typed view holder for fragment_signin in one step. inflate creates the tree,
 * optionally attaches it, then looks up seven ids beneath its root and passes the found views to
 * the constructor in that order. Because the lookup happens only inside inflate, callers need an
 * inflater rather than an already inflated view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import common_ui.android_views.LargeNavigationBar;
import common_ui.buttons.LoadingButton;

import fr.metabolik.memberapp.R;

public final class LoadingFormBinding2 implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout rootView;

    /**
     * Two MaterialButton fields sit side by side: views[0] goes to btnGoogleSignIn and views[1] to
     * btnForgotPassword.
     */
    public final MaterialButton btnGoogleSignIn;

    public final MaterialButton btnForgotPassword;

    public final LoadingButton btnLogin;

    /**
     * etEmail and etPassword share the TextInputEditText type, so only their order in ids decides
     * which field gets which view.
     */
    public final TextInputEditText etEmail;

    public final TextInputEditText etPassword;

    public final LargeNavigationBar navigationBar;

    public final TextView tvDescription;

    public LoadingFormBinding2(CoordinatorLayout rootView,
            MaterialButton btnGoogleSignIn, MaterialButton btnForgotPassword,
            LoadingButton btnLogin, TextInputEditText etEmail,
            TextInputEditText etPassword, LargeNavigationBar navigationBar,
            TextView tvDescription) {
        this.rootView = rootView;
        this.btnGoogleSignIn = btnGoogleSignIn;
        this.btnForgotPassword = btnForgotPassword;
        this.btnLogin = btnLogin;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.navigationBar = navigationBar;
        this.tvDescription = tvDescription;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * The sign-in screen, fragment_signin.
     */
    public static LoadingFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_signin, parent, false);
        // A null parent skips the add even when attachToParent is true; the view is then returned
        // unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Index i of ids maps to constructor argument i+1 after the root; for example index 2,
        // R.id.btn_login, must be a LoadingButton.
        int[] ids = {R.id.btn_google_sign_in, R.id.btn_forgot_password, R.id.btn_login, R.id.et_email, R.id.et_password, R.id.navigation_bar, R.id.tv_description};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The first id not found ends the loop and is named in the exception.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // root is the layout's top element and must be a CoordinatorLayout, or the cast throws.
        return new LoadingFormBinding2((CoordinatorLayout) root, (MaterialButton) views[0], (MaterialButton) views[1],
                (LoadingButton) views[2], (TextInputEditText) views[3], (TextInputEditText) views[4],
                (LargeNavigationBar) views[5], (TextView) views[6]);
    }
}
