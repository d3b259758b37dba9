/*
 * Binds the views of fragment_my_booking: a booking limitation panel with title, description and
 * counts, a scroll view, booked and waiting lists, subscribe controls and a toolbar. inflate
 * builds the tree from the layout and delegates to bind. bind resolves fourteen ids beneath the
 * root and builds the binding from them in the same order. Fields are assigned once and read by
 * callers, and getRoot returns the LinearLayout root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import fr.metabolik.memberapp.R;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.android_views.HighLightTextView;

public final class DetailBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    /**
     * The two MaterialButton parameters, browserSmallGroup and btnSubscribe, are adjacent in the
     * constructor, and so are the two RecyclerView parameters; swapping either pair in a call
     * still compiles.
     */
    public final MaterialButton browserSmallGroup;

    public final MaterialButton btnSubscribe;

    public final TextView currentBookingCount;

    public final AppCompatImageView imState;

    public final TextView maxBookingAllowed;

    public final LinearLayout myBookingLimitation;

    /**
     * bind casts v[6] to HighLightTextView rather than TextView, so the layout must use that class
     * for my_booking_limitation_description.
     */
    public final HighLightTextView myBookingLimitationDescription;

    public final TextView myBookingLimitationTitle;

    public final NestedScrollView myBookingList;

    public final RecyclerView sessionBookedList;

    public final RecyclerView sessionWaitingList;

    public final TextView sessionWaitingListTitle;

    public final MaterialToolbar toolbar;

    public final TextView tvSubscribe;

    /**
     * Assigns each argument unchanged; nothing here checks for null, so only bind guarantees that
     * every view is present.
     */
    public DetailBinding(LinearLayout rootView, MaterialButton browserSmallGroup,
            MaterialButton btnSubscribe, TextView currentBookingCount,
            AppCompatImageView imState, TextView maxBookingAllowed,
            LinearLayout myBookingLimitation, HighLightTextView myBookingLimitationDescription,
            TextView myBookingLimitationTitle, NestedScrollView myBookingList,
            RecyclerView sessionBookedList, RecyclerView sessionWaitingList,
            TextView sessionWaitingListTitle, MaterialToolbar toolbar,
            TextView tvSubscribe) {
        this.rootView = rootView;
        this.browserSmallGroup = browserSmallGroup;
        this.btnSubscribe = btnSubscribe;
        this.currentBookingCount = currentBookingCount;
        this.imState = imState;
        this.maxBookingAllowed = maxBookingAllowed;
        this.myBookingLimitation = myBookingLimitation;
        this.myBookingLimitationDescription = myBookingLimitationDescription;
        this.myBookingLimitationTitle = myBookingLimitationTitle;
        this.myBookingList = myBookingList;
        this.sessionBookedList = sessionBookedList;
        this.sessionWaitingList = sessionWaitingList;
        this.sessionWaitingListTitle = sessionWaitingListTitle;
        this.toolbar = toolbar;
        this.tvSubscribe = tvSubscribe;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so the returned view is the layout's root; addView then attaches
     * it when asked. parent must be non-null when attachToParent is true.
     */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view of fragment_my_booking; the first one missing is named in the exception. */
    public static DetailBinding bind(View rootView) {
        // Fourteen ids; index i feeds constructor argument i+1. For example index 3,
        // R.id.im_state, becomes imState as an AppCompatImageView.
        int[] ids = {R.id.browser_small_group, R.id.btn_subscribe, R.id.current_booking_count, R.id.im_state, R.id.max_booking_allowed, R.id.my_booking_limitation, R.id.my_booking_limitation_description, R.id.my_booking_limitation_title, R.id.my_booking_list, R.id.session_booked_list, R.id.session_waiting_list, R.id.session_waiting_list_title, R.id.toolbar, R.id.tv_subscribe};
        View[] v = new View[ids.length];
        // Stops at the first id not found and names it in the exception by its full resource name.
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // rootView must itself be a LinearLayout; each cast throws ClassCastException if the
        // layout uses a different class for that id.
        return new DetailBinding((LinearLayout) rootView, (MaterialButton) v[0], (MaterialButton) v[1], (TextView) v[2], (AppCompatImageView) v[3], (TextView) v[4], (LinearLayout) v[5], (HighLightTextView) v[6], (TextView) v[7], (NestedScrollView) v[8], (RecyclerView) v[9], (RecyclerView) v[10], (TextView) v[11], (MaterialToolbar) v[12], (TextView) v[13]);
    }
}
