/*
 * Wraps the first and last name fields of the name step, found by id under the block's root
 * LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import fr.metabolik.memberapp.R;

/**
 * The first and last name fields of the name step.
 */
public final class NameInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputEditText edtFirstName;
    public final TextInputEditText edtLastName;

    public NameInputBinding(LinearLayout rootView, TextInputEditText edtFirstName, TextInputEditText edtLastName) {
        this.rootView = rootView;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
    }

    /**
     * bind keeps only references to the two fields; the entered names stay in the fields and are
     * not copied into the binding.
     */
    public static NameInputBinding bind(View view) {
        LinearLayout rootView = (LinearLayout) view;
        TextInputEditText edtFirstName = rootView.findViewById(R.id.edt_first_name);
        TextInputEditText edtLastName = rootView.findViewById(R.id.edt_last_name);
        return new NameInputBinding(rootView, edtFirstName, edtLastName);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
