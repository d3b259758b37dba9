/*
 * Holds the next and cancel buttons of the confirm block shared by the question steps. Each parent
 * binding creates one from its layout_confirm include.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import fr.metabolik.memberapp.R;

/**
 * The confirm block of the questionnaire steps: next and skip.
 */
public final class LayoutConfirmBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnNext;
    public final MaterialButton btnCancel;

    public LayoutConfirmBinding(LinearLayout rootView, MaterialButton btnNext, MaterialButton btnCancel) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnCancel = btnCancel;
    }

    public static LayoutConfirmBinding bind(View view) {
        LinearLayout rootView = (LinearLayout) view;
        MaterialButton btnNext = rootView.findViewById(R.id.btn_next);
        MaterialButton btnCancel = rootView.findViewById(R.id.btn_cancel);
        return new LayoutConfirmBinding(rootView, btnNext, btnCancel);
    }

    // The names some question screens give the next button.
    public MaterialButton getBtnValidate() {
        // Both aliases return the btnNext instance, so a click listener set through one replaces
        // any listener set through the other or through btnNext.
        return btnNext;
    }

    public MaterialButton getBtnSelectItem() {
        return btnNext;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
