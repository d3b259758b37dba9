/*
 * Binds the session list screen in fragment_sessions to typed fields. inflate creates the view
 * tree from that layout, optionally adds it to a parent, and hands its root to bind. bind resolves
 * twelve ids under the root, stops at the first one absent, and passes the found views to the
 * constructor in a fixed order. Callers then read the fields and getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.business_components.common.date_picker.DatePickerComponent;
import common_ui.buttons.BadgeIconButton;

import fr.metabolik.memberapp.R;

public final class DatePickerBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    /**
     * There are two BadgeIconButton fields, this one and myBookingButton; bind fills them from
     * views[0] and views[6].
     */
    public final BadgeIconButton btnFilterTypeSession;

    public final MaterialButton btnFindClub;

    public final MaterialButton clubButton;

    public final LinearLayoutCompat findClubsView;

    public final LinearLayoutCompat layoutContent;

    public final FrameLayout layoutLoadLocation;

    public final BadgeIconButton myBookingButton;

    public final DatePickerComponent sessionDatePicker;

    public final RecyclerView sessionList;

    public final FrameLayout sessionNotFound;

    public final MaterialToolbar toolbar;

    public final FrameLayout viewLoading;

    /**
     * Stores the arguments as given; bind calls it with the views in the order of its ids array.
     */
    public DatePickerBinding(LinearLayoutCompat rootView,
            BadgeIconButton btnFilterTypeSession, MaterialButton btnFindClub,
            MaterialButton clubButton, LinearLayoutCompat findClubsView,
            LinearLayoutCompat layoutContent, FrameLayout layoutLoadLocation,
            BadgeIconButton myBookingButton, DatePickerComponent sessionDatePicker,
            RecyclerView sessionList, FrameLayout sessionNotFound,
            MaterialToolbar toolbar, FrameLayout viewLoading) {
        this.rootView = rootView;
        this.btnFilterTypeSession = btnFilterTypeSession;
        this.btnFindClub = btnFindClub;
        this.clubButton = clubButton;
        this.findClubsView = findClubsView;
        this.layoutContent = layoutContent;
        this.layoutLoadLocation = layoutLoadLocation;
        this.myBookingButton = myBookingButton;
        this.sessionDatePicker = sessionDatePicker;
        this.sessionList = sessionList;
        this.sessionNotFound = sessionNotFound;
        this.toolbar = toolbar;
        this.viewLoading = viewLoading;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_sessions, the booking tab's session list.
     */
    public static DatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root rather than parent,
        // while parent still supplies layout params; attachment is done separately by addView.
        View root = inflater.inflate(R.layout.fragment_sessions, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The view is added before bind
            // runs, so if an id is missing the exception comes after the view is already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the twelve views in id order and throws naming the first one missing.
     */
    public static DatePickerBinding bind(View rootView) {
        // Array index matches the constructor argument position after rootView; for example
        // R.id.session_list at index 8 becomes the RecyclerView sessionList.
        int[] ids = {R.id.btn_filter_type_session, R.id.btn_find_club, R.id.club_button, R.id.find_clubs_view,
                R.id.layout_content, R.id.layout_load_location, R.id.my_booking_button, R.id.session_date_picker,
                R.id.session_list, R.id.session_not_found, R.id.toolbar, R.id.view_loading};
        View[] views = new View[ids.length];
        // Looks up each id in turn; the first null ends the method with the exception, so later
        // ids are never searched.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName gives the full package:id/name form of the missing id.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Casts follow the ids order. A view with the right id but another class throws
        // ClassCastException here, after every lookup has succeeded. rootView itself must be a
        // LinearLayoutCompat.
        return new DatePickerBinding((LinearLayoutCompat) rootView, (BadgeIconButton) views[0], (MaterialButton) views[1],
                (MaterialButton) views[2], (LinearLayoutCompat) views[3], (LinearLayoutCompat) views[4],
                (FrameLayout) views[5], (BadgeIconButton) views[6], (DatePickerComponent) views[7],
                (RecyclerView) views[8], (FrameLayout) views[9], (MaterialToolbar) views[10], (FrameLayout) views[11]);
    }
}
