/*
 * Holds the eleven views of a club card as public final fields so callers can reach them directly.
 * The constructor only stores the references it is given, without looking anything up or checking
 * for null, so whoever builds the binding decides which view fills each slot.
 */
package clubbinding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import common_ui.misc.brand_badge.BrandBadge;

/**
 * The views of layout/club_card, looked up by ClubCard.
 */
public final class ClubCardBinding {
    public final BrandBadge brandBadge;
    public final TextView clubCardAddress;
    public final TextView clubCardCity;
    public final TextView clubCardDistance;
    public final CheckBox clubCardFavoriteButton;
    public final FrameLayout clubCardFavoriteButtonContainer;
    public final AppCompatImageView clubCardImage;
    public final TextView clubCardName;
    public final MaterialButton clubCardSelectedButton;
    public final MaterialButton clubCardUnselectedButton;
    public final AppCompatImageView clubCardUserClubBookmark;

    /**
     * Arguments map to the fields of the same name in order; since several parameters share a type
     * (four TextViews, two MaterialButtons, two AppCompatImageViews), swapping two of them still
     * compiles and silently wires the wrong view.
     */
    public ClubCardBinding(BrandBadge brandBadge, TextView clubCardAddress, TextView clubCardCity,
            TextView clubCardDistance, CheckBox clubCardFavoriteButton,
            FrameLayout clubCardFavoriteButtonContainer, AppCompatImageView clubCardImage,
            TextView clubCardName, MaterialButton clubCardSelectedButton,
            MaterialButton clubCardUnselectedButton, AppCompatImageView clubCardUserClubBookmark) {
        this.brandBadge = brandBadge;
        this.clubCardAddress = clubCardAddress;
        this.clubCardCity = clubCardCity;
        this.clubCardDistance = clubCardDistance;
        this.clubCardFavoriteButton = clubCardFavoriteButton;
        this.clubCardFavoriteButtonContainer = clubCardFavoriteButtonContainer;
        this.clubCardImage = clubCardImage;
        this.clubCardName = clubCardName;
        this.clubCardSelectedButton = clubCardSelectedButton;
        this.clubCardUnselectedButton = clubCardUnselectedButton;
        this.clubCardUserClubBookmark = clubCardUserClubBookmark;
    }
}
