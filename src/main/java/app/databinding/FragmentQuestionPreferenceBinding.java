/*
 * Gives typed access to the favourite activities step's views, built the same way as the other
 * steps. inflate creates the layout, and bind finds the navigation bar and wraps the included
 * item-selection and confirm blocks.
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
 * View binding of fragment_question_preference, the favourite activities step.
 */
public final class FragmentQuestionPreferenceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LargeNavigationBar largeNavigationBar;
    public final SelectItemBinding layoutSelectItem;
    public final LayoutConfirmBinding layoutConfirm;

    public FragmentQuestionPreferenceBinding(LinearLayout rootView, LargeNavigationBar largeNavigationBar, SelectItemBinding layoutSelectItem, LayoutConfirmBinding layoutConfirm) {
        this.rootView = rootView;
        this.largeNavigationBar = largeNavigationBar;
        this.layoutSelectItem = layoutSelectItem;
        this.layoutConfirm = layoutConfirm;
    }

    /**
     * attachToParent decides only whether the new root is added to parent; the binding returned is
     * the same either way.
     */
    public static FragmentQuestionPreferenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_question_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQuestionPreferenceBinding bind(View view) {
        // The cast assumes the root of fragment_question_preference; a view of another type fails
        // with ClassCastException.
        LinearLayout rootView = (LinearLayout) view;
        LargeNavigationBar largeNavigationBar = rootView.findViewById(R.id.large_navigation_bar);
        SelectItemBinding layoutSelectItem = SelectItemBinding.bind(rootView.findViewById(R.id.layout_select_item));
        LayoutConfirmBinding layoutConfirm = LayoutConfirmBinding.bind(rootView.findViewById(R.id.layout_confirm));
        return new FragmentQuestionPreferenceBinding(rootView, largeNavigationBar, layoutSelectItem, layoutConfirm);
    }

    /**
     * Typed as LinearLayout so callers get the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
