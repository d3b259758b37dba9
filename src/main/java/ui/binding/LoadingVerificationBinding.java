/*
 * Connects fragment_signup to typed fields. inflate creates the tree without attaching, adds it to
 * parent on request, resolves ten ids under the root, and passes the found views to the
 * constructor in ids order. The constructor's parameter names differ from the fields they fill,
 * for example firstButton becomes btnGoogleSignIn, so the assignments, not the names, show which
 * view goes where.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common_ui.android_views.HighLightTextView;
import common_ui.buttons.LoadingButton;

import fr.metabolik.memberapp.R;

public final class LoadingVerificationBinding implements ViewBinding {
    /**
     * Named root rather than rootView; getRoot returns it as a ConstraintLayout.
     */
    public final ConstraintLayout root;

    public final MaterialButton btnGoogleSignIn;

    public final LoadingButton btnSignUp;

    public final MaterialButton btnContinueAsGuest;

    /**
     * emailInputLayout is filled from index 3 and emailEditText from index 4 of the ids array in
     * inflate.
     */
    public final TextInputLayout emailInputLayout;

    public final TextInputEditText emailEditText;

    public final HighLightTextView tvPrivacyPolicy;

    public final MaterialToolbar toolbar;

    /**
     * signupTitle and subtitleText come from R.id.tv_signup_title and R.id.tv_signup_subtitle, ids
     * whose names differ from the field names.
     */
    public final TextView signupTitle;

    public final TextView subtitleText;

    public final TextView tvErrorSocialLogin;

    /**
     * Parameter order matches the ids order. The last three parameters are all TextView, so a swap
     * among them compiles and binds the wrong text.
     */
    public LoadingVerificationBinding(ConstraintLayout rootView,
            MaterialButton firstButton, LoadingButton submitButton,
            MaterialButton secondButton, TextInputLayout inputLayout,
            TextInputEditText inputEdit, HighLightTextView highlightText,
            MaterialToolbar toolbar, TextView titleText,
            TextView subtitleText, TextView tvErrorSocialLogin) {
        this.root = rootView;
        this.btnGoogleSignIn = firstButton;
        this.btnSignUp = submitButton;
        this.btnContinueAsGuest = secondButton;
        this.emailInputLayout = inputLayout;
        this.emailEditText = inputEdit;
        this.tvPrivacyPolicy = highlightText;
        this.toolbar = toolbar;
        this.signupTitle = titleText;
        this.subtitleText = subtitleText;
        this.tvErrorSocialLogin = tvErrorSocialLogin;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates fragment_signup; a missing view fails with its id name.
     */
    public static LoadingVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_signup, parent, false);
        // parent must be non-null when attachToParent is true. The view is attached before the
        // lookups, so it stays attached if one of them throws.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Index i feeds constructor argument i+1; for example index 9, R.id.tv_error_social_login,
        // becomes tvErrorSocialLogin.
        int[] ids = {R.id.btn_google_sign_in, R.id.btn_sign_up, R.id.btn_continue_as_guest, R.id.email_input_layout,
                R.id.email_edit_text, R.id.tv_privacy_policy, R.id.toolbar, R.id.tv_signup_title, R.id.tv_signup_subtitle,
                R.id.tv_error_social_login};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // rootView must be a ConstraintLayout and index 1 a LoadingButton; a view of another class
        // at any index throws ClassCastException.
        return new LoadingVerificationBinding((ConstraintLayout) rootView, (MaterialButton) views[0], (LoadingButton) views[1],
                (MaterialButton) views[2], (TextInputLayout) views[3], (TextInputEditText) views[4], (HighLightTextView) views[5],
                (MaterialToolbar) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9]);
    }
}
