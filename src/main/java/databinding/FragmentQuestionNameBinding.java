/*
 * Holds the name step's navigation bar, name input and confirm block. inflate builds the layout
 * and passes its root to bind, which finds the three views and wraps the name input and confirm
 * block in their own bindings, so callers reach their inner views through nested fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import app.databinding.LayoutConfirmBinding;
import app.databinding.NameInputBinding;
import common_ui.android_views.LargeNavigationBar;
import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_question_name, the name step.
 */
public final class FragmentQuestionNameBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LargeNavigationBar largeNavigationBar;
    public final NameInputBinding nameInput;
    public final LayoutConfirmBinding layoutConfirm;

    public FragmentQuestionNameBinding(LinearLayout rootView, LargeNavigationBar largeNavigationBar, NameInputBinding nameInput, LayoutConfirmBinding layoutConfirm) {
        this.rootView = rootView;
        this.largeNavigationBar = largeNavigationBar;
        this.nameInput = nameInput;
        this.layoutConfirm = layoutConfirm;
    }

    /**
     * The root takes layout params from parent; attachToParent true needs a non-null parent.
     */
    public static FragmentQuestionNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_question_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout; the two included blocks are found by their container ids
     * and handed to NameInputBinding.bind and LayoutConfirmBinding.bind, which resolve the views
     * inside them.
     */
    public static FragmentQuestionNameBinding bind(View view) {
        LinearLayout rootView = (LinearLayout) view;
        LargeNavigationBar largeNavigationBar = rootView.findViewById(R.id.large_navigation_bar);
        NameInputBinding nameInput = NameInputBinding.bind(rootView.findViewById(R.id.name_input));
        LayoutConfirmBinding layoutConfirm = LayoutConfirmBinding.bind(rootView.findViewById(R.id.layout_confirm));
        return new FragmentQuestionNameBinding(rootView, largeNavigationBar, nameInput, layoutConfirm);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
