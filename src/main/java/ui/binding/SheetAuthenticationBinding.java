/*
 * Binds the guest sign-in sheet: a close button plus the sign-in and sign-up buttons under a
 * linear root. inflate builds the layout unattached, adds it to the parent if asked, and binds it.
 * bind checks close, then sign in, then sign up, and the id tracked along the way names the first
 * one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.metabolik.memberapp.R;

/**
 * Binding of sheet_authentication: the guest's sign-in prompt.
 */
public final class SheetAuthenticationBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnClose;
    public final MaterialButton btnSignIn;
    public final MaterialButton btnSignUp;

    private SheetAuthenticationBinding(LinearLayout root, MaterialButton btnClose, MaterialButton btnSignIn, MaterialButton btnSignUp) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnSignIn = btnSignIn;
        this.btnSignUp = btnSignUp;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static SheetAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SheetAuthenticationBinding bind(View root) {
        // id is reassigned before each lookup so the throw below reports the one that failed.
        int id = R.id.btn_close;
        MaterialButton btnClose = ViewBindings.findChildViewById(root, id);
        if (btnClose != null) {
            id = R.id.btn_sign_in;
            MaterialButton btnSignIn = ViewBindings.findChildViewById(root, id);
            if (btnSignIn != null) {
                id = R.id.btn_sign_up;
                MaterialButton btnSignUp = ViewBindings.findChildViewById(root, id);
                if (btnSignUp != null) {
                    // The root is cast only after all three buttons are found; a root of another
                    // class throws ClassCastException.
                    return new SheetAuthenticationBinding((LinearLayout) root, btnClose, btnSignIn, btnSignUp);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
