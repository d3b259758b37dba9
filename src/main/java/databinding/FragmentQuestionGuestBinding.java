/*
 * Holds the guest questionnaire offer's navigation bar and its two buttons. bind takes a view
 * already inflated from the layout, finds the three views under it and builds the binding; getRoot
 * returns that same view.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import common_ui.android_views.LargeNavigationBar;
import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_question_guest, the guest's offer to answer the questionnaire.
 */
public final class FragmentQuestionGuestBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LargeNavigationBar largeNavigationBar;
    public final MaterialButton btnStartQuestion;
    public final MaterialButton btnPassQuestion;

    public FragmentQuestionGuestBinding(LinearLayout rootView, LargeNavigationBar largeNavigationBar, MaterialButton btnStartQuestion, MaterialButton btnPassQuestion) {
        this.rootView = rootView;
        this.largeNavigationBar = largeNavigationBar;
        this.btnStartQuestion = btnStartQuestion;
        this.btnPassQuestion = btnPassQuestion;
    }

    /**
     * The view must be a LinearLayout or the cast throws; findViewById returns null for an absent
     * id, and bind passes that null on into the field.
     */
    public static FragmentQuestionGuestBinding bind(View view) {
        LinearLayout rootView = (LinearLayout) view;
        LargeNavigationBar largeNavigationBar = rootView.findViewById(R.id.large_navigation_bar);
        MaterialButton btnStartQuestion = rootView.findViewById(R.id.btn_start_question);
        MaterialButton btnPassQuestion = rootView.findViewById(R.id.btn_pass_question);
        return new FragmentQuestionGuestBinding(rootView, largeNavigationBar, btnStartQuestion, btnPassQuestion);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
