/*
 * Wraps an included cancel-and-validate block, given its root view; bind only looks up the two
 * buttons and keeps the view passed in as the root.
 */
package fr.drameza.memberapp.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import common_ui.buttons.LoadingButton;
import fr.metabolik.memberapp.R;

/**
 * Binding for the included confirm block (layout layout_cancel_validate): cancel and validate.
 */
public final class ConfirmIncludeBinding implements ViewBinding {
    public final View root;
    public final MaterialButton btnCancel;
    public final LoadingButton btnValidate;

    public ConfirmIncludeBinding(View root, MaterialButton btnCancel, LoadingButton btnValidate) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnValidate = btnValidate;
    }

    public static ConfirmIncludeBinding bind(View view) {
        // Nothing is checked here: a button absent from view is stored as null, and a view of
        // another type fails the cast with ClassCastException.
        return new ConfirmIncludeBinding(view, ViewBindings.findChildViewById(view, R.id.btn_cancel),
                ViewBindings.findChildViewById(view, R.id.btn_validate));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
