/*
 * Holds the views of the fragment_question_goal layout: its LinearLayout root, the navigation bar,
 * and bindings of the included select-item and confirm layouts. inflate builds the view tree and
 * hands it to bind. bind looks up each child once, so screens read fields instead of calling
 * findViewById.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import app.databinding.LayoutConfirmBinding;
import app.databinding.SelectItemBinding;
import common_ui.android_views.LargeNavigationBar;
import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_question_goal, the goals step.
 */
public final class FragmentQuestionGoalBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LargeNavigationBar largeNavigationBar;
    public final SelectItemBinding layoutSelectItem;
    public final LayoutConfirmBinding layoutConfirm;

    public FragmentQuestionGoalBinding(LinearLayout rootView, LargeNavigationBar largeNavigationBar, SelectItemBinding layoutSelectItem, LayoutConfirmBinding layoutConfirm) {
        this.rootView = rootView;
        this.largeNavigationBar = largeNavigationBar;
        this.layoutSelectItem = layoutSelectItem;
        this.layoutConfirm = layoutConfirm;
    }

    public static FragmentQuestionGoalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // parameters. The root is then added by hand when asked, so parent must not be null in
        // that case.
        View root = inflater.inflate(R.layout.fragment_question_goal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQuestionGoalBinding bind(View view) {
        // The cast throws ClassCastException when the given view is not the layout's LinearLayout
        // root.
        LinearLayout rootView = (LinearLayout) view;
        LargeNavigationBar largeNavigationBar = rootView.findViewById(R.id.large_navigation_bar);
        // The included layouts are found by their include ids and wrapped in their own bindings.
        SelectItemBinding layoutSelectItem = SelectItemBinding.bind(rootView.findViewById(R.id.layout_select_item));
        LayoutConfirmBinding layoutConfirm = LayoutConfirmBinding.bind(rootView.findViewById(R.id.layout_confirm));
        return new FragmentQuestionGoalBinding(rootView, largeNavigationBar, layoutSelectItem, layoutConfirm);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
