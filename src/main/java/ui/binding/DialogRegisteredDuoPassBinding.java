/*
 * Inflates dialog_registered_duo_pass and finds its toolbar, input layout, text field and validate
 * button in the constructor, which takes only the root view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import common_ui.buttons.LoadingButton;
import fr.metabolik.memberapp.R;

/**
 * Binding for dialog_registered_duo_pass: the duo code field and its validate button.
 */
public final class DialogRegisteredDuoPassBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final MaterialToolbar toolbar;
    public final TextInputLayout passDuoInput;
    public final TextInputEditText passDuoTextField;
    public final LoadingButton buttonValidate;

    public DialogRegisteredDuoPassBinding(View root) {
        // The root is cast to LinearLayoutCompat, so any other root type throws
        // ClassCastException.
        this.root = (LinearLayoutCompat) root;
        // findViewById searches root and everything under it. An id that is not found leaves its
        // field null, since none of these lookups is checked.
        this.toolbar = root.findViewById(R.id.toolbar);
        this.passDuoInput = root.findViewById(R.id.pass_duo_input);
        this.passDuoTextField = root.findViewById(R.id.pass_duo_text_field);
        this.buttonValidate = root.findViewById(R.id.button_validate);
    }

    public static DialogRegisteredDuoPassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_registered_duo_pass, parent, false);
        // Attaches only when asked and a parent exists. With a null parent the root stays detached
        // and the call still succeeds.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new DialogRegisteredDuoPassBinding(root);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
