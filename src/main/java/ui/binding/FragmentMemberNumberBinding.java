/*
 * Inflates fragment_member_number and binds its navigation bar, the member number input layout and
 * its edit text, a loading button and the lost-number button. bind checks each id in field order
 * and throws the exception from missing at the first one absent. The private constructor leaves
 * inflate and bind as the only entry points.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import common_ui.android_views.LargeNavigationBar;
import common_ui.buttons.LoadingButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_member_number: navigationBar, memberNumberTextField, memberNumberInput, loadingButton, btnLostNumber.
 */
public final class FragmentMemberNumberBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    public final LargeNavigationBar navigationBar;
    /**
     * Despite its name this field holds the TextInputLayout wrapper, while memberNumberInput holds
     * the edit text inside it. Read the typed text from memberNumberInput.
     */
    public final TextInputLayout memberNumberTextField;
    public final TextInputEditText memberNumberInput;
    public final LoadingButton loadingButton;
    public final MaterialButton btnLostNumber;

    private FragmentMemberNumberBinding(CoordinatorLayout rootView, LargeNavigationBar navigationBar, TextInputLayout memberNumberTextField, TextInputEditText memberNumberInput, LoadingButton loadingButton, MaterialButton btnLostNumber) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.memberNumberTextField = memberNumberTextField;
        this.memberNumberInput = memberNumberInput;
        this.loadingButton = loadingButton;
        this.btnLostNumber = btnLostNumber;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMemberNumberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params. The root is added to it below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_member_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMemberNumberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentMemberNumberBinding bind(@NonNull View rootView) {
        // Reused for each lookup so the exception names exactly the id that was just missed.
        int id;
        id = R.id.navigation_bar;
        LargeNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.member_number_text_field;
        // Both member_number_text_field and member_number_input must exist, since the layout and
        // its edit text are checked separately.
        TextInputLayout memberNumberTextField = ViewBindings.findChildViewById(rootView, id);
        if (memberNumberTextField == null) {
            throw missing(rootView, id);
        }
        id = R.id.member_number_input;
        TextInputEditText memberNumberInput = ViewBindings.findChildViewById(rootView, id);
        if (memberNumberInput == null) {
            throw missing(rootView, id);
        }
        id = R.id.loading_button;
        LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
        if (loadingButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_lost_number;
        MaterialButton btnLostNumber = ViewBindings.findChildViewById(rootView, id);
        if (btnLostNumber == null) {
            throw missing(rootView, id);
        }
        // All five children are found before the root is cast to CoordinatorLayout, which throws
        // ClassCastException for any other root type.
        return new FragmentMemberNumberBinding((CoordinatorLayout) rootView, navigationBar, memberNumberTextField, memberNumberInput, loadingButton, btnLostNumber);
    }

    /**
     * Builds the NullPointerException for bind to throw. The message appends the id's resource
     * name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
