/*
 * Binds the password sheet layout: a FrameLayout root whose child with id container is itself
 * bound as a PasswordInputBinding. Callers reach the password form's views through the container
 * field. inflate builds the layout and passes it to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import fr.metabolik.memberapp.R;
import ui.binding.PasswordInputBinding;

/**
 * View binding of password_input_modal: the password sheet, whose container is the password form.
 */
public final class PasswordInputModalBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    public final PasswordInputBinding container;

    private PasswordInputModalBinding(FrameLayout rootView, PasswordInputBinding container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordInputModalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.password_input_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordInputModalBinding bind(@NonNull View rootView) {
        // findViewById also checks the root itself, so a root carrying the container id would
        // match. A missing container stops binding with NullPointerException naming
        // R.id.container, before the nested bind runs.
        View container = rootView.findViewById(R.id.container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.container)));
        }
        return new PasswordInputModalBinding((FrameLayout) rootView, PasswordInputBinding.bind(container));
    }
}
