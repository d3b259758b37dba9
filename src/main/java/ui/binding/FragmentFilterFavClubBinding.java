/*
 * Inflates fragment_filter_fav_club and binds its add button, results button, switch row
 * container, favourites list and the nested own-club switch. bind resolves each id through find,
 * which throws on a missing view. The switch toggle is looked up inside the switch_member row
 * rather than from the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.metabolik.memberapp.R;

/**
 * The views of the favourite-clubs tab of the location filter (fragment_filter_fav_club), in id
 * order, with the member's own club switch (item_switch_member).
 */
public final class FragmentFilterFavClubBinding implements ViewBinding {

    /** The own club row: its switch. */
    public static final class SwitchMember {
        /**
         * The row's own frame, found under the fragment root as switch_member.
         */
        public final FrameLayout rootView;
        public final SwitchMaterial switchMember;

        public SwitchMember(FrameLayout rootView, SwitchMaterial switchMember) {
            this.rootView = rootView;
            this.switchMember = switchMember;
        }
    }

    public final LinearLayout rootView;
    public final MaterialButton buttonAddFavoriteClub;
    public final MaterialButton displaySessionResultFavClub;
    public final LinearLayout layoutSwitchMember;
    public final RecyclerView recyclerFilterFavoriteClub;
    public final SwitchMember switchMember;

    public FragmentFilterFavClubBinding(LinearLayout rootView, MaterialButton buttonAddFavoriteClub,
            MaterialButton displaySessionResultFavClub, LinearLayout layoutSwitchMember,
            RecyclerView recyclerFilterFavoriteClub, SwitchMember switchMember) {
        this.rootView = rootView;
        this.buttonAddFavoriteClub = buttonAddFavoriteClub;
        this.displaySessionResultFavClub = displaySessionResultFavClub;
        this.layoutSwitchMember = layoutSwitchMember;
        this.recyclerFilterFavoriteClub = recyclerFilterFavoriteClub;
        this.switchMember = switchMember;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFilterFavClubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_filter_fav_club, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the view typed as whatever the caller expects. The cast is unchecked here, so a view
     * of another class fails with ClassCastException where the result is used, not at the null
     * check.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    public static FragmentFilterFavClubBinding bind(View rootView) {
        // Found first because the toggle lookup needs it, so a missing switch_member is reported
        // before any other absent view.
        FrameLayout switchRow = find(rootView, R.id.switch_member);
        // Arguments run left to right, so after switch_member the first missing id among the rest
        // is the one reported. switch_member_toggle is searched only under switchRow, so a toggle
        // placed elsewhere in the layout is not found.
        return new FragmentFilterFavClubBinding((LinearLayout) rootView,
                find(rootView, R.id.button_add_favorite_club),
                find(rootView, R.id.display_session_result_fav_club),
                find(rootView, R.id.layout_switch_member),
                find(rootView, R.id.recycler_filter_favorite_club),
                new SwitchMember(switchRow, find(switchRow, R.id.switch_member_toggle)));
    }
}
