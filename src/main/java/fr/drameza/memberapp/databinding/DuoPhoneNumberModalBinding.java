/*
 * Binds the duo phone-number modal: an included app bar, the phone-number input and an included
 * confirm block, each bound by its own binding class. All lookups happen in the constructor, which
 * both inflate and direct callers use.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import common_ui.form_inputs.PhoneNumberInput;
import fr.metabolik.memberapp.R;

/**
 * Binding for duo_phone_number_modal: app bar, the duo's phone number, confirm block.
 */
public final class DuoPhoneNumberModalBinding implements ViewBinding {
    public final FrameLayout root;
    public final ToolbarIncludeBinding appbar;
    public final PhoneNumberInput phoneNumberInput;
    public final ConfirmIncludeBinding layoutConfirm;

    /**
     * Takes any View and casts it to FrameLayout. findViewById searches the whole tree from the
     * root, and the two included parts are turned into their own bindings here.
     */
    public DuoPhoneNumberModalBinding(View root) {
        this.root = (FrameLayout) root;
        this.appbar = ToolbarIncludeBinding.bind(root.findViewById(R.id.appbar));
        this.phoneNumberInput = root.findViewById(R.id.phone_number_input);
        this.layoutConfirm = ConfirmIncludeBinding.bind(root.findViewById(R.id.layout_confirm));
    }

    public static DuoPhoneNumberModalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.duo_phone_number_modal, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new DuoPhoneNumberModalBinding(view);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
