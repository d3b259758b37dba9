/*
 * Wraps the birth date field of the birthday step's date block.
 * FragmentQuestionBirthdayBinding.bind creates it from its layout_select_date include.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import fr.metabolik.memberapp.R;

/**
 * The birth date field of the birthday step.
 */
public final class SelectDateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputEditText txtBirthDay;

    public SelectDateBinding(LinearLayout rootView, TextInputEditText txtBirthDay) {
        this.rootView = rootView;
        this.txtBirthDay = txtBirthDay;
    }

    /**
     * The view must be the block's LinearLayout root, and the date field is looked up only beneath
     * it.
     */
    public static SelectDateBinding bind(View view) {
        LinearLayout rootView = (LinearLayout) view;
        TextInputEditText txtBirthDay = rootView.findViewById(R.id.txt_birth_day);
        return new SelectDateBinding(rootView, txtBirthDay);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
