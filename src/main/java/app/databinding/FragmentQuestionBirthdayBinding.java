/*
 * Gives typed access to the birthday step's views. inflate builds the tree and passes it to bind,
 * which finds the navigation bar by id and wraps the included date and confirm blocks in their own
 * bindings.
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
 * View binding of fragment_question_birthday, the birthday step.
 */
public final class FragmentQuestionBirthdayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LargeNavigationBar largeNavigationBar;
    public final SelectDateBinding layoutSelectDate;
    public final LayoutConfirmBinding layoutConfirm;

    public FragmentQuestionBirthdayBinding(LinearLayout rootView, LargeNavigationBar largeNavigationBar, SelectDateBinding layoutSelectDate, LayoutConfirmBinding layoutConfirm) {
        this.rootView = rootView;
        this.largeNavigationBar = largeNavigationBar;
        this.layoutSelectDate = layoutSelectDate;
        this.layoutConfirm = layoutConfirm;
    }

    /**
     * Inflating with the parent but without attaching lets the parent supply layout params. When
     * attachToParent is true, parent must not be null, since addView is called on it.
     */
    public static FragmentQuestionBirthdayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_question_birthday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQuestionBirthdayBinding bind(View view) {
        // view must be this layout's root LinearLayout; any other type throws ClassCastException.
        LinearLayout rootView = (LinearLayout) view;
        LargeNavigationBar largeNavigationBar = rootView.findViewById(R.id.large_navigation_bar);
        SelectDateBinding layoutSelectDate = SelectDateBinding.bind(rootView.findViewById(R.id.layout_select_date));
        LayoutConfirmBinding layoutConfirm = LayoutConfirmBinding.bind(rootView.findViewById(R.id.layout_confirm));
        return new FragmentQuestionBirthdayBinding(rootView, largeNavigationBar, layoutSelectDate, layoutConfirm);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
