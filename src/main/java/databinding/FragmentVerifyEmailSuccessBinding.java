/*
 * Wraps the views of the email-verified screen: a toolbar, a header text, the email text and a
 * button, all under a LinearLayout root. inflate creates the layout and hands its root to bind.
 * bind finds each required child and stops with NullPointerException at the first one missing.
 * getRoot returns that root for the fragment to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_verify_email_success.
 */
public final class FragmentVerifyEmailSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView txtHeader;
    public final TextView txtEmail;
    public final MaterialButton createPass;

    private FragmentVerifyEmailSuccessBinding(LinearLayout rootView, MaterialToolbar toolbar, TextView txtHeader, TextView txtEmail, MaterialButton createPass) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.txtHeader = txtHeader;
        this.txtEmail = txtEmail;
        this.createPass = createPass;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifyEmailSuccessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so inflate returns the layout's
        // own root and not the parent; attaching is done by hand below. A true attachToParent
        // needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_verify_email_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifyEmailSuccessBinding bind(@NonNull View rootView) {
        // id always holds the id of the view being looked up, so the exception message names the
        // exact missing view, e.g. the resource name of R.id.txt_email when only that child is
        // absent.
        int id = 0;
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txt_header;
        TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
        if (txtHeader == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txt_email;
        TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
        if (txtEmail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.create_pass;
        MaterialButton createPass = ViewBindings.findChildViewById(rootView, id);
        if (createPass == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast assumes the layout's top view is a LinearLayout; all four children are
        // known to be non-null by this point.
        return new FragmentVerifyEmailSuccessBinding((LinearLayout) rootView, toolbar, txtHeader, txtEmail, createPass);
    }
}
