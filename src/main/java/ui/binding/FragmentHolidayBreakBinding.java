/*
 * Inflates fragment_holiday_break and binds its toolbar, vacation progress bar, add and help
 * buttons, and two lists, active and past, each with a divider. inflate hands the tree to bind,
 * which checks each id in field order. At the first one absent, bind throws the
 * NullPointerException that missing builds. The root is kept private and reached only through
 * getRoot, and the constructor is private, so bind is the only way to get an instance.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import common_ui.business_components.user_account.VacationProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_holiday_break.
 */
public final class FragmentHolidayBreakBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final VacationProgressBar vacationProgressBar;
    public final MaterialButton addLorlaVex;
    public final MaterialButton helpLorlaVex;
    public final View activeListDivider;
    public final RecyclerView activeRecyclerView;
    public final View pastListDivider;
    public final RecyclerView pastRecyclerView;

    private FragmentHolidayBreakBinding(LinearLayout rootView, MaterialToolbar toolbar, VacationProgressBar vacationProgressBar, MaterialButton addLorlaVex, MaterialButton helpLorlaVex, View activeListDivider, RecyclerView activeRecyclerView, View pastListDivider, RecyclerView pastRecyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.vacationProgressBar = vacationProgressBar;
        this.addLorlaVex = addLorlaVex;
        this.helpLorlaVex = helpLorlaVex;
        this.activeListDivider = activeListDivider;
        this.activeRecyclerView = activeRecyclerView;
        this.pastListDivider = pastListDivider;
        this.pastRecyclerView = pastRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHolidayBreakBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from the parent without
        // adding it. The root is added below only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_holiday_break, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No parent and no attaching, so the root gets no parent-derived layout params.
     */
    public static FragmentHolidayBreakBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHolidayBreakBinding bind(View rootView) {
        // Lookups run in field order. Only the first missing id is reported, and the later ones
        // are not searched.
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) throw missing(rootView, R.id.toolbar);
        VacationProgressBar vacationProgressBar = ViewBindings.findChildViewById(rootView, R.id.vacation_progress_bar);
        if (vacationProgressBar == null) throw missing(rootView, R.id.vacation_progress_bar);
        MaterialButton addLorlaVex = ViewBindings.findChildViewById(rootView, R.id.add_lorla_vex);
        if (addLorlaVex == null) throw missing(rootView, R.id.add_lorla_vex);
        MaterialButton helpLorlaVex = ViewBindings.findChildViewById(rootView, R.id.help_lorla_vex);
        if (helpLorlaVex == null) throw missing(rootView, R.id.help_lorla_vex);
        // The dividers are bound as plain View, so any view class under these ids is accepted.
        View activeListDivider = ViewBindings.findChildViewById(rootView, R.id.active_list_divider);
        if (activeListDivider == null) throw missing(rootView, R.id.active_list_divider);
        RecyclerView activeRecyclerView = ViewBindings.findChildViewById(rootView, R.id.active_recycler_view);
        if (activeRecyclerView == null) throw missing(rootView, R.id.active_recycler_view);
        View pastListDivider = ViewBindings.findChildViewById(rootView, R.id.past_list_divider);
        if (pastListDivider == null) throw missing(rootView, R.id.past_list_divider);
        RecyclerView pastRecyclerView = ViewBindings.findChildViewById(rootView, R.id.past_recycler_view);
        if (pastRecyclerView == null) throw missing(rootView, R.id.past_recycler_view);
        // The root is cast to LinearLayout only after all eight views were found, so a root of
        // another type throws ClassCastException here.
        return new FragmentHolidayBreakBinding((LinearLayout) rootView, toolbar, vacationProgressBar, addLorlaVex, helpLorlaVex, activeListDivider, activeRecyclerView, pastListDivider, pastRecyclerView);
    }

    /**
     * Builds the exception without throwing it, so each call site writes throw and the compiler
     * sees the branch end. The message carries the id's resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
