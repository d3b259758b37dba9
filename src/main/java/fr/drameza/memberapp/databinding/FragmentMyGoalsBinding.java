/*
 * Binds the goals layout: a large navigation bar, a recycler of goals, and validate and cancel
 * buttons, under a LinearLayout root. inflate creates the tree and passes its root to bind, which
 * checks the four ids in sequence and throws at the first missing one.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import common_ui.android_views.LargeNavigationBar;
import common_ui.buttons.LoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_my_goals.
 */
public final class FragmentMyGoalsBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; the children are public fields.
     */
    private final LinearLayout rootView;
    public final LargeNavigationBar largeNavigationBar;
    public final RecyclerView recyclerGoals;
    public final LoadingButton btnValidate;
    public final MaterialButton btnCancel;

    private FragmentMyGoalsBinding(LinearLayout rootView, LargeNavigationBar largeNavigationBar, RecyclerView recyclerGoals, LoadingButton btnValidate, MaterialButton btnCancel) {
        this.rootView = rootView;
        this.largeNavigationBar = largeNavigationBar;
        this.recyclerGoals = recyclerGoals;
        this.btnValidate = btnValidate;
        this.btnCancel = btnCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMyGoalsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_goals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No-parent overload: it never attaches, and the root gets no layout parameters from a parent.
     */
    public static FragmentMyGoalsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Each check passes its id literal straight to missing, so the reported name always matches
     * the lookup on the line above it.
     */
    public static FragmentMyGoalsBinding bind(View rootView) {
        LargeNavigationBar largeNavigationBar = ViewBindings.findChildViewById(rootView, R.id.large_navigation_bar);
        if (largeNavigationBar == null) throw missing(rootView, R.id.large_navigation_bar);
        RecyclerView recyclerGoals = ViewBindings.findChildViewById(rootView, R.id.recycler_goals);
        if (recyclerGoals == null) throw missing(rootView, R.id.recycler_goals);
        LoadingButton btnValidate = ViewBindings.findChildViewById(rootView, R.id.btn_validate);
        if (btnValidate == null) throw missing(rootView, R.id.btn_validate);
        MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (btnCancel == null) throw missing(rootView, R.id.btn_cancel);
        // Reached only after all four views were found; the cast requires a LinearLayout root.
        return new FragmentMyGoalsBinding((LinearLayout) rootView, largeNavigationBar, recyclerGoals, btnValidate, btnCancel);
    }

    /**
     * Returns the exception for the caller to throw, which keeps each check on one line; the
     * message carries the full resource name rather than the integer id.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
