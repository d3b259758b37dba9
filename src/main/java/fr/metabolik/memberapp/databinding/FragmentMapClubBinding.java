package fr.metabolik.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import common_ui.business_components.common.club.ClubDetailedCard;
import fr.metabolik.memberapp.R;

/**
 * The views of the location filter's map tab (fragment_map_club): the locate button, the sessions
 * badge, the card of the club whose marker was tapped and the sessions button (the count of the
 * clubs in view). The map itself is the R.id.map fragment.
 */
public final class FragmentMapClubBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton btnCurrentLocation;
    public final MaterialButton btnNumberSessionBadge;
    public final ClubDetailedCard cardEditClub;
    public final MaterialButton sessionsButton;

    public FragmentMapClubBinding(FrameLayout rootView, MaterialButton btnCurrentLocation,
            MaterialButton btnNumberSessionBadge, ClubDetailedCard cardEditClub, MaterialButton sessionsButton) {
        this.rootView = rootView;
        this.btnCurrentLocation = btnCurrentLocation;
        this.btnNumberSessionBadge = btnNumberSessionBadge;
        this.cardEditClub = cardEditClub;
        this.sessionsButton = sessionsButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentMapClubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_map_club, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentMapClubBinding((FrameLayout) root, root.findViewById(R.id.btn_current_location),
                root.findViewById(R.id.btn_number_session_badge), root.findViewById(R.id.card_edit_club),
                root.findViewById(R.id.sessions_button));
    }
}
