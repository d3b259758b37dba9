/*
 * Wraps the phone editing screen's views for its fragment: inflate builds the layout and the
 * constructor finds each view, binding the app bar and the confirm block through their own include
 * bindings so their inner views are reached as nested fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import common_ui.form_inputs.PhoneNumberInput;
import fr.drameza.memberapp.databinding.ConfirmIncludeBinding;
import fr.drameza.memberapp.databinding.ToolbarIncludeBinding;
import fr.metabolik.memberapp.R;

/**
 * Binding for fragment_edit_telephone: app bar, phone number, confirm block and the two spacers
 * that give way to the keyboard.
 */
public final class FragmentEditTelephoneBinding implements ViewBinding {
    public final FrameLayout root;
    public final ToolbarIncludeBinding appbar;
    public final View spaceTop;
    public final PhoneNumberInput phoneNumberInput;
    public final View spaceBottom;
    public final ConfirmIncludeBinding layoutConfirm;

    /**
     * findViewById searches the root and all its descendants and returns null for an absent id;
     * the root must be a FrameLayout or the cast throws.
     */
    public FragmentEditTelephoneBinding(View root) {
        this.root = (FrameLayout) root;
        // ToolbarIncludeBinding resolves the included app bar's inner views, so this class only
        // finds its container.
        this.appbar = ToolbarIncludeBinding.bind(root.findViewById(R.id.appbar));
        this.spaceTop = root.findViewById(R.id.space_top);
        this.phoneNumberInput = root.findViewById(R.id.phone_number_input);
        this.spaceBottom = root.findViewById(R.id.space_bottom);
        this.layoutConfirm = ConfirmIncludeBinding.bind(root.findViewById(R.id.layout_confirm));
    }

    /**
     * Goes straight to the constructor; attachToParent true needs a non-null parent.
     */
    public static FragmentEditTelephoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_telephone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentEditTelephoneBinding(root);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
