/*
 * Binds the member email-entry layout to nine typed fields: an app bar container and its toolbar,
 * a title, an email input layout with its edit text, two action buttons and two further text
 * views. inflate inflates the layout resource and passes the root to bind. bind resolves each id
 * in a fixed order and throws at the first one that cannot be found. The class keeps no state
 * beyond these references and the root that getRoot returns.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import common_ui.buttons.LoadingButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_member_input_email: navigationBarContainer, toolbar, tvTitle, emailInput, etEmail, btnCreateProfile, btnGoogleSignIn, tvErrorSocialLogin, tvPrivacyPolicy.
 */
public final class FragmentMemberInputEmailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, unlike the child views, which callers reach
     * as public fields.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    public final AppBarLayout navigationBarContainer;
    public final MaterialToolbar toolbar;
    public final TextView tvTitle;
    public final TextInputLayout emailInput;
    public final TextInputEditText etEmail;
    public final LoadingButton btnCreateProfile;
    public final MaterialButton btnGoogleSignIn;
    public final TextView tvErrorSocialLogin;
    public final TextView tvPrivacyPolicy;

    private FragmentMemberInputEmailBinding(CoordinatorLayout rootView, AppBarLayout navigationBarContainer, MaterialToolbar toolbar, TextView tvTitle, TextInputLayout emailInput, TextInputEditText etEmail, LoadingButton btnCreateProfile, MaterialButton btnGoogleSignIn, TextView tvErrorSocialLogin, TextView tvPrivacyPolicy) {
        this.rootView = rootView;
        this.navigationBarContainer = navigationBarContainer;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.emailInput = emailInput;
        this.etEmail = etEmail;
        this.btnCreateProfile = btnCreateProfile;
        this.btnGoogleSignIn = btnGoogleSignIn;
        this.tvErrorSocialLogin = tvErrorSocialLogin;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMemberInputEmailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout parameters; the root is added to it
        // below only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_member_input_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMemberInputEmailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Same as the three-argument form with attachToParent false.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentMemberInputEmailBinding bind(@NonNull View rootView) {
        // Every lookup sets id first, so a failure is reported against the id that was just
        // searched.
        int id;
        id = R.id.navigation_bar_container;
        AppBarLayout navigationBarContainer = ViewBindings.findChildViewById(rootView, id);
        if (navigationBarContainer == null) {
            throw missing(rootView, id);
        }
        // The toolbar and its app bar container are looked up separately from the root, so each
        // needs its own id in the layout, and both must be present.
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.email_input;
        TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
        if (emailInput == null) {
            throw missing(rootView, id);
        }
        // emailInput and etEmail come from two distinct ids, so a layout that drops either one
        // fails here rather than at first use.
        id = R.id.et_email;
        TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
        if (etEmail == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_create_profile;
        LoadingButton btnCreateProfile = ViewBindings.findChildViewById(rootView, id);
        if (btnCreateProfile == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_google_sign_in;
        MaterialButton btnGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
        if (btnGoogleSignIn == null) {
            throw missing(rootView, id);
        }
        // Both trailing text views are required as well, so a layout that omits either cannot be
        // bound.
        id = R.id.tv_error_social_login;
        TextView tvErrorSocialLogin = ViewBindings.findChildViewById(rootView, id);
        if (tvErrorSocialLogin == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_privacy_policy;
        TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
        if (tvPrivacyPolicy == null) {
            throw missing(rootView, id);
        }
        // Reached only after all nine lookups succeeded; the root cast assumes the top element is
        // a CoordinatorLayout.
        return new FragmentMemberInputEmailBinding((CoordinatorLayout) rootView, navigationBarContainer, toolbar, tvTitle, emailInput, etEmail, btnCreateProfile, btnGoogleSignIn, tvErrorSocialLogin, tvPrivacyPolicy);
    }

    /**
     * Builds the exception without throwing it, so callers write throw missing(...); the message
     * holds the full resource name taken from the root's Resources.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
