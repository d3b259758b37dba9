/*
 * Inflates fragment_duo_code_input and binds its toolbar, code input layout, text field and
 * validate button. inflate does the lookup itself over an id array. Each view's position in that
 * array fixes which constructor argument and which cast it gets.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common_ui.buttons.LoadingButton;

import fr.metabolik.memberapp.R;

/**
 * Binding for fragment_duo_code_input: the duo code field and its validate button.
 */
public final class FragmentDuoCodeInputBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialToolbar toolbar;

    public final TextInputLayout duoCodeInputLayout;

    public final TextInputEditText passDuoTextField;

    public final LoadingButton btnValidate;

    public FragmentDuoCodeInputBinding(ConstraintLayout root, MaterialToolbar toolbar, TextInputLayout duoCodeInputLayout,
            TextInputEditText passDuoTextField, LoadingButton btnValidate) {
        this.root = root;
        this.toolbar = toolbar;
        this.duoCodeInputLayout = duoCodeInputLayout;
        this.passDuoTextField = passDuoTextField;
        this.btnValidate = btnValidate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentDuoCodeInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_duo_code_input, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Index order matters: views[0] to views[3] are cast below in this same order. Inserting
        // or reordering an id means shifting the casts to match.
        int[] ids = {R.id.toolbar, R.id.duo_code_input_layout, R.id.pass_duo_text_field, R.id.btn_validate};
        View[] views = new View[ids.length];
        // Stops at the first id not found and throws a NullPointerException with its resource
        // name. Later ids are not searched.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The casts are unchecked until here, so a view of the wrong class throws
        // ClassCastException only after all four were found.
        return new FragmentDuoCodeInputBinding((ConstraintLayout) rootView, (MaterialToolbar) views[0], (TextInputLayout) views[1],
                (TextInputEditText) views[2], (LoadingButton) views[3]);
    }
}
