/*
 * Binds fragment_velne_lin, an email form with a text field, its input, a validate button, a
 * separator text and a second sign-up button. inflate builds the layout detached, adds it to
 * parent on request, and passes the root to bind. bind checks each view in order, raising the
 * exception built by missing for the first id that returns null, and otherwise constructs the
 * binding with the root cast to LinearLayout.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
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
 * View binding of fragment_velne_lin: toolbar, emailTextField, emailTextInput, validateButton, txtOr, googleSignUp.
 */
public final class FragmentVelneLinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextInputLayout emailTextField;
    public final TextInputEditText emailTextInput;
    public final LoadingButton validateButton;
    public final TextView txtOr;
    public final MaterialButton googleSignUp;

    private FragmentVelneLinBinding(LinearLayout rootView, MaterialToolbar toolbar, TextInputLayout emailTextField, TextInputEditText emailTextInput, LoadingButton validateButton, TextView txtOr, MaterialButton googleSignUp) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.emailTextField = emailTextField;
        this.emailTextInput = emailTextInput;
        this.validateButton = validateButton;
        this.txtOr = txtOr;
        this.googleSignUp = googleSignUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater never attaches; addView does that afterwards, which needs a non-null parent
     * when attachToParent is true.
     */
    @NonNull
    public static FragmentVelneLinBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_velne_lin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never attaches, but a non-null parent still lends its layout parameters to the root.
     */
    @NonNull
    public static FragmentVelneLinBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Lookup order is toolbar, email_text_field, email_text_input, validate_button, txt_or,
     * google_sign_up; a null at any step ends bind before later ids are searched.
     */
    @NonNull
    public static FragmentVelneLinBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the exception names the id that failed, not the last one
        // declared.
        int id;
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw missing(rootView, id);
        }
        id = R.id.email_text_field;
        TextInputLayout emailTextField = ViewBindings.findChildViewById(rootView, id);
        if (emailTextField == null) {
            throw missing(rootView, id);
        }
        id = R.id.email_text_input;
        TextInputEditText emailTextInput = ViewBindings.findChildViewById(rootView, id);
        if (emailTextInput == null) {
            throw missing(rootView, id);
        }
        id = R.id.validate_button;
        LoadingButton validateButton = ViewBindings.findChildViewById(rootView, id);
        if (validateButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.txt_or;
        TextView txtOr = ViewBindings.findChildViewById(rootView, id);
        if (txtOr == null) {
            throw missing(rootView, id);
        }
        id = R.id.google_sign_up;
        MaterialButton googleSignUp = ViewBindings.findChildViewById(rootView, id);
        if (googleSignUp == null) {
            throw missing(rootView, id);
        }
        // rootView must be a LinearLayout for this cast to pass.
        return new FragmentVelneLinBinding((LinearLayout) rootView, toolbar, emailTextField, emailTextInput, validateButton, txtOr, googleSignUp);
    }

    /**
     * Only builds the exception; callers throw it, so the null check and throw stay on one visible
     * line each.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
