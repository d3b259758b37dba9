/*
 * Binds the account-deletion confirmation screen to its large navigation bar and its continue
 * button. inflate creates the layout and passes it to bind, which checks the two views in turn and
 * throws with the name of the first missing one.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import common_ui.android_views.LargeNavigationBar;

import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_confirmation_delete_profile.
 */
public final class FragmentConfirmationDeleteProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final LargeNavigationBar largeNavigationBar;
    public final MaterialButton deleteAccountContinue;

    private FragmentConfirmationDeleteProfileBinding(LinearLayout rootView, LargeNavigationBar largeNavigationBar, MaterialButton deleteAccountContinue) {
        this.rootView = rootView;
        this.largeNavigationBar = largeNavigationBar;
        this.deleteAccountContinue = deleteAccountContinue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated unattached so the returned view is its own root. It is added only
     * when attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static FragmentConfirmationDeleteProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_confirmation_delete_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * large_navigation_bar is checked before delete_account_continue. If both are absent, the
     * message names large_navigation_bar.
     */
    @NonNull
    public static FragmentConfirmationDeleteProfileBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.large_navigation_bar;
        LargeNavigationBar largeNavigationBar = ViewBindings.findChildViewById(rootView, id);
        if (largeNavigationBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.delete_account_continue;
        MaterialButton deleteAccountContinue = ViewBindings.findChildViewById(rootView, id);
        if (deleteAccountContinue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new FragmentConfirmationDeleteProfileBinding((LinearLayout) rootView, largeNavigationBar, deleteAccountContinue);
    }
}
