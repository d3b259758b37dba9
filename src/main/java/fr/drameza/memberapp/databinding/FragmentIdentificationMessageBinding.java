/*
 * Wraps the identification-message layout, holding its toolbar, image, two text views and two
 * buttons. bind checks the six ids in a nested chain in which each lookup runs only if the
 * previous one succeeded. Reaching the innermost level builds the binding and returns; every other
 * path falls out of the nest to a single throw. inflate feeds its freshly inflated root into that
 * same bind.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_identification_message: toolbar, image, title, description, btnSubmit, btnLogin.
 */
public final class FragmentIdentificationMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ImageView image;
    public final TextView title;
    public final TextView description;
    public final MaterialButton btnSubmit;
    public final MaterialButton btnLogin;

    private FragmentIdentificationMessageBinding(LinearLayout rootView, Toolbar toolbar, ImageView image, TextView title, TextView description, MaterialButton btnSubmit, MaterialButton btnLogin) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.image = image;
        this.title = title;
        this.description = description;
        this.btnSubmit = btnSubmit;
        this.btnLogin = btnLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIdentificationMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToParent false and added afterwards only on request, so
        // bind runs on the same root in both cases.
        View root = inflater.inflate(R.layout.fragment_identification_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIdentificationMessageBinding bind(@NonNull View rootView) {
        // id is not final: it always holds the last id searched, which is exactly the one that
        // came back null when control drops to the throw below.
        int id;
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.description;
                    TextView description = ViewBindings.findChildViewById(rootView, id);
                    if (description != null) {
                        id = R.id.btn_submit;
                        MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
                        if (btnSubmit != null) {
                            id = R.id.btn_login;
                            MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
                            if (btnLogin != null) {
                                // This is the only return point: all six views were found, so none
                                // of the fields can be null here.
                                return new FragmentIdentificationMessageBinding((LinearLayout) rootView, toolbar, image, title, description, btnSubmit, btnLogin);
                            }
                        }
                    }
                }
            }
        }
        // Example: if toolbar and image are found but title is not, id still equals R.id.title, so
        // the message names that resource and the later ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
