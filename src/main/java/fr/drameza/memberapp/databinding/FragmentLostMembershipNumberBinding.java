/*
 * Binds the lost-membership-number layout: a navigation bar, a subtitle, a radio group, a text
 * input layout with its edit text, and a continue button. inflate produces the view tree and
 * delegates to bind. bind searches for six ids in sequence and throws on the first one that is
 * absent, so a layout that matches only in part never yields a binding. After construction the
 * object just holds references.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import common_ui.android_views.LargeNavigationBar;
import common_ui.buttons.LoadingButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_lost_membership_number: largeNavigationBar, tvSubTitle, radioGroup, lostMyMembershipInputContainer, lostMyMembershipInput, btnContinue.
 */
public final class FragmentLostMembershipNumberBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    public final LargeNavigationBar largeNavigationBar;
    public final TextView tvSubTitle;
    public final RadioGroup radioGroup;
    /**
     * The input container and the edit text are separate fields with distinct ids, and bind
     * requires both.
     */
    public final TextInputLayout lostMyMembershipInputContainer;
    public final TextInputEditText lostMyMembershipInput;
    public final LoadingButton btnContinue;

    private FragmentLostMembershipNumberBinding(CoordinatorLayout rootView, LargeNavigationBar largeNavigationBar, TextView tvSubTitle, RadioGroup radioGroup, TextInputLayout lostMyMembershipInputContainer, TextInputEditText lostMyMembershipInput, LoadingButton btnContinue) {
        this.rootView = rootView;
        this.largeNavigationBar = largeNavigationBar;
        this.tvSubTitle = tvSubTitle;
        this.radioGroup = radioGroup;
        this.lostMyMembershipInputContainer = lostMyMembershipInputContainer;
        this.lostMyMembershipInput = lostMyMembershipInput;
        this.btnContinue = btnContinue;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLostMembershipNumberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout parameters only; attachment happens below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_lost_membership_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLostMembershipNumberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Convenience overload that fixes attachToParent to false.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentLostMembershipNumberBinding bind(@NonNull View rootView) {
        // Lookups run top to bottom in this order, and id tracks the current search so that
        // missing can report it.
        int id;
        id = R.id.large_navigation_bar;
        LargeNavigationBar largeNavigationBar = ViewBindings.findChildViewById(rootView, id);
        if (largeNavigationBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_sub_title;
        TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSubTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.radio_group;
        RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
        if (radioGroup == null) {
            throw missing(rootView, id);
        }
        // Both input ids are searched below rootView itself rather than inside each other, so
        // either can sit anywhere under the root.
        id = R.id.lost_my_membership_input_container;
        TextInputLayout lostMyMembershipInputContainer = ViewBindings.findChildViewById(rootView, id);
        if (lostMyMembershipInputContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.lost_my_membership_input;
        TextInputEditText lostMyMembershipInput = ViewBindings.findChildViewById(rootView, id);
        if (lostMyMembershipInput == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_continue;
        LoadingButton btnContinue = ViewBindings.findChildViewById(rootView, id);
        if (btnContinue == null) {
            throw missing(rootView, id);
        }
        // The cast assumes the layout's top element is a CoordinatorLayout. Any other type fails
        // here, but only after all six lookups have succeeded.
        return new FragmentLostMembershipNumberBinding((CoordinatorLayout) rootView, largeNavigationBar, tvSubTitle, radioGroup, lostMyMembershipInputContainer, lostMyMembershipInput, btnContinue);
    }

    /**
     * Returns the exception instead of throwing it, so call sites read throw missing(...).
     * getResourceName yields the full package:type/entry name for the message rather than the raw
     * integer.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
