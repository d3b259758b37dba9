/*
 * Gives typed access to the gender step's views. inflate creates the layout, and bind collects the
 * navigation bar and the nested bindings of the two-choice block and the confirm block.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import common_ui.android_views.LargeNavigationBar;
import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_question_gender, the gender step.
 */
public final class FragmentQuestionGenderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LargeNavigationBar largeNavigationBar;
    public final GenderSelectionBinding genderSelection;
    public final LayoutConfirmBinding layoutConfirm;

    public FragmentQuestionGenderBinding(LinearLayout rootView, LargeNavigationBar largeNavigationBar, GenderSelectionBinding genderSelection, LayoutConfirmBinding layoutConfirm) {
        this.rootView = rootView;
        this.largeNavigationBar = largeNavigationBar;
        this.genderSelection = genderSelection;
        this.layoutConfirm = layoutConfirm;
    }

    /**
     * With attachToParent false, the caller adds the returned root itself, as a fragment's
     * onCreateView does. With true, parent is required.
     */
    public static FragmentQuestionGenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_question_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQuestionGenderBinding bind(View view) {
        LinearLayout rootView = (LinearLayout) view;
        LargeNavigationBar largeNavigationBar = rootView.findViewById(R.id.large_navigation_bar);
        // The nested bindings look up their buttons only inside the included block, so a matching
        // id elsewhere in this layout is not picked up.
        GenderSelectionBinding genderSelection = GenderSelectionBinding.bind(rootView.findViewById(R.id.gender_selection));
        LayoutConfirmBinding layoutConfirm = LayoutConfirmBinding.bind(rootView.findViewById(R.id.layout_confirm));
        return new FragmentQuestionGenderBinding(rootView, largeNavigationBar, genderSelection, layoutConfirm);
    }

    /**
     * Declared as LinearLayout, narrowing ViewBinding's View return type, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
