/*
 * Gives typed access to the three views of fragment_reason_delete_account: a navigation bar, a
 * RecyclerView and a LoadingButton. inflate creates the layout detached, optionally adds it to
 * parent, and hands the root to bind. bind checks each view in turn, throws on the first missing
 * one, and only then lets the private constructor store them.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import common_ui.android_views.LargeNavigationBar;
import common_ui.buttons.LoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_reason_delete_account.
 */
public final class FragmentReasonDeleteAccountBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LargeNavigationBar navigation;
    public final RecyclerView recyclerReason;
    public final LoadingButton deleteProfile;

    private FragmentReasonDeleteAccountBinding(FrameLayout rootView, LargeNavigationBar navigation, RecyclerView recyclerReason, LoadingButton deleteProfile) {
        this.rootView = rootView;
        this.navigation = navigation;
        this.recyclerReason = recyclerReason;
        this.deleteProfile = deleteProfile;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes false to the inflater and attaches by addView afterwards, so a given parent lends its
     * layout parameters whether or not it attaches; attaching needs a non-null parent.
     */
    public static FragmentReasonDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reason_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Overload with no parent: the root is left unattached and gets no layout parameters from a
     * container.
     */
    public static FragmentReasonDeleteAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Checks run in the order navigation, recycler_reason, delete_profile, and only the first
     * missing id is reported.
     */
    public static FragmentReasonDeleteAccountBinding bind(View rootView) {
        LargeNavigationBar navigation = ViewBindings.findChildViewById(rootView, R.id.navigation);
        if (navigation == null) throw missing(rootView, R.id.navigation);
        RecyclerView recyclerReason = ViewBindings.findChildViewById(rootView, R.id.recycler_reason);
        if (recyclerReason == null) throw missing(rootView, R.id.recycler_reason);
        LoadingButton deleteProfile = ViewBindings.findChildViewById(rootView, R.id.delete_profile);
        if (deleteProfile == null) throw missing(rootView, R.id.delete_profile);
        // The cast requires the layout's root to be a FrameLayout, which lets getRoot return that
        // class without a further cast.
        return new FragmentReasonDeleteAccountBinding((FrameLayout) rootView, navigation, recyclerReason, deleteProfile);
    }

    /**
     * Builds the error from the id's full resource name; the caller does the throwing.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
