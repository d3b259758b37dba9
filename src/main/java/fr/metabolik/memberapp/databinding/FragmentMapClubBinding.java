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
 * button and the card of the club whose marker was tapped. The map itself is the R.id.map fragment.
 */
public final class FragmentMapClubBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton btnCurrentLocation;
    public final MaterialButton btnNumberSessionBadge;
    public final ClubDetailedCard cardEditClub;

    public FragmentMapClubBinding(FrameLayout rootView, MaterialButton btnCurrentLocation,
            MaterialButton btnNumberSessionBadge, ClubDetailedCard cardEditClub) {
        this.rootView = rootView;
        this.btnCurrentLocation = btnCurrentLocation;
        this.btnNumberSessionBadge = btnNumberSessionBadge;
        this.cardEditClub = cardEditClub;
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
                root.findViewById(R.id.btn_number_session_badge), root.findViewById(R.id.card_edit_club));
    }
}
