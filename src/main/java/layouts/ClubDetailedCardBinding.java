package layouts;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import common_ui.misc.brand_badge.BrandBadge;

/**
 * The views of layout/club_detailed_card, which ClubDetailedCard inflates into itself and looks up
 * one by one.
 */
public final class ClubDetailedCardBinding implements ViewBinding {
    public final View rootView;
    public final BrandBadge brandBadge;
    public final LinearLayout clubCardDistanceContainer;
    public final AppCompatImageView imageCover;
    public final MaterialCardView clubCardImageContainer;
    public final CheckBox favoriteToggleIcon;
    public final TextView txtAddress;
    public final TextView txtCity;
    public final TextView txtNumKm;
    public final TextView txtTimeOpen;
    public final TextView txtTitle;

    public ClubDetailedCardBinding(View rootView, BrandBadge brandBadge, LinearLayout clubCardDistanceContainer,
            AppCompatImageView imageCover, MaterialCardView clubCardImageContainer, CheckBox favoriteToggleIcon,
            TextView txtAddress, TextView txtCity, TextView txtNumKm, TextView txtTimeOpen, TextView txtTitle) {
        this.rootView = rootView;
        this.brandBadge = brandBadge;
        this.clubCardDistanceContainer = clubCardDistanceContainer;
        this.imageCover = imageCover;
        this.clubCardImageContainer = clubCardImageContainer;
        this.favoriteToggleIcon = favoriteToggleIcon;
        this.txtAddress = txtAddress;
        this.txtCity = txtCity;
        this.txtNumKm = txtNumKm;
        this.txtTimeOpen = txtTimeOpen;
        this.txtTitle = txtTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
