/*
 * Wraps the gender step's two radio buttons, found by id under the block's root, so the step
 * screen can read and set them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;
import fr.metabolik.memberapp.R;

/**
 * The two choices of the gender step.
 */
public final class GenderSelectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialRadioButton layoutMan;
    public final MaterialRadioButton layoutWoman;

    public GenderSelectionBinding(LinearLayout rootView, MaterialRadioButton layoutMan, MaterialRadioButton layoutWoman) {
        this.rootView = rootView;
        this.layoutMan = layoutMan;
        this.layoutWoman = layoutWoman;
    }

    /**
     * FragmentQuestionGenderBinding.bind calls this with the view it finds for gender_selection.
     * That view must be a LinearLayout, or the cast throws.
     */
    public static GenderSelectionBinding bind(View view) {
        LinearLayout rootView = (LinearLayout) view;
        MaterialRadioButton layoutMan = rootView.findViewById(R.id.layout_man);
        MaterialRadioButton layoutWoman = rootView.findViewById(R.id.layout_woman);
        return new GenderSelectionBinding(rootView, layoutMan, layoutWoman);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
