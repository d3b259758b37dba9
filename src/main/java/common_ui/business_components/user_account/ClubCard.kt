/*
 * Renders one club as a card with its image, name, address, city line and distance, plus either a
 * brand badge with a favourite control or a bookmark marking the user's own club. The constructor
 * inflates the layout into the card and collects the required children into a ClubCardBinding,
 * failing at once if any is absent. bind fills these views from a ClubUiModel and routes selection
 * clicks to the caller's OnCheckedChangeListener. In selectable mode this goes through two buttons
 * with ClubCardClickListener; otherwise it goes through a favourite checkbox. Every visibility is
 * set on both branches of its condition, so a second bind on the same card overwrites the earlier
 * state.
 */
package common_ui.business_components.user_account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import clubbinding.ClubCardBinding
import clubcards.ClubCardClickListener
import club.ui.ClubUiModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import common_ui.misc.brand_badge.BrandBadge
import fr.metabolik.memberapp.R
import dimensions.DimensionUtils
import extensions.loadImage

class ClubCard @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    MaterialCardView(context, attrs) {

    companion object {
        /**
         * Passed as the mode argument of the selected button's ClubCardClickListener; the
         * unselected button passes 1 instead.
         */
        private const val DEFAULT_VALUE = 0
    }

    private val binding: ClubCardBinding

    init {
        // The layout is inflated with this card as parent and attached, so the lookups below
        // search the card itself.
        LayoutInflater.from(context).inflate(R.layout.club_card, this)
        val brandBadge = ViewBindings.findChildViewById<BrandBadge>(this, R.id.brand_badge)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.brand_badge)
            )
        val clubCardAddress = ViewBindings.findChildViewById<TextView>(this, R.id.club_card_address)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.club_card_address)
            )
        val clubCardCity = ViewBindings.findChildViewById<TextView>(this, R.id.club_card_city)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.club_card_city)
            )
        val clubCardDistance = ViewBindings.findChildViewById<TextView>(this, R.id.club_card_distance)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.club_card_distance)
            )
        val clubCardFavoriteButton =
            ViewBindings.findChildViewById<CheckBox>(this, R.id.club_card_favorite_button)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.club_card_favorite_button)
                )
        val clubCardFavoriteButtonContainer =
            ViewBindings.findChildViewById<FrameLayout>(this, R.id.club_card_favorite_button_container)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        resources.getResourceName(R.id.club_card_favorite_button_container)
                )
        val clubCardImage = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.club_card_image)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.club_card_image)
            )
        val clubCardName = ViewBindings.findChildViewById<TextView>(this, R.id.club_card_name)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.club_card_name)
            )
        val clubCardSelectedButton =
            ViewBindings.findChildViewById<MaterialButton>(this, R.id.club_card_selected_button)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.club_card_selected_button)
                )
        val clubCardUnselectedButton =
            ViewBindings.findChildViewById<MaterialButton>(this, R.id.club_card_unselected_button)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.club_card_unselected_button)
                )
        val clubCardUserClubBookmark =
            ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.club_card_user_club_bookmark)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.club_card_user_club_bookmark)
                )
        // The divider is only checked for presence and is not kept in the binding.
        ViewBindings.findChildViewById<View>(this, R.id.club_top_card_info_divider)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.club_top_card_info_divider)
            )
        binding = ClubCardBinding(
            brandBadge,
            clubCardAddress,
            clubCardCity,
            clubCardDistance,
            clubCardFavoriteButton,
            clubCardFavoriteButtonContainer,
            clubCardImage,
            clubCardName,
            clubCardSelectedButton,
            clubCardUnselectedButton,
            clubCardUserClubBookmark,
        )
    }

    /**
     * isUserClub switches between the own-club look and the regular look. The own-club look has a
     * bookmark and no badge, favourite container or distance. isSelectable switches between the
     * selected/unselected button pair and the favourite checkbox. isSelected picks which button
     * shows, or whether the checkbox is ticked.
     */
    fun bind(
        clubUiModel: ClubUiModel,
        onClubSelectEventClickListener: CompoundButton.OnCheckedChangeListener?,
        isSelected: Boolean,
        isUserClub: Boolean,
        isSelectable: Boolean,
    ) {
        binding.clubCardImage.loadImage(
            clubUiModel.imageUrl,
            null
        )
        with(binding) {
            brandBadge.visibility = if (isUserClub) View.GONE else View.VISIBLE
            // The brand id is only pushed when the badge is visible.
            if (!isUserClub) brandBadge.setBrandId(clubUiModel.brandId)
            clubCardName.text = clubUiModel.name
            clubCardAddress.text = clubUiModel.address
            clubCardCity.text = clubUiModel.formatCityLine(context)
            // This call sets the text, or hides the view when the distance is null. The next
            // statement then decides the final visibility and also hides it for the user's own
            // club. Example: distance 1200 and not the user's club gives formatted text that is
            // visible; with isUserClub true the text is kept but the view is INVISIBLE, which
            // still reserves its space.
            setDistanceText(clubUiModel.distance)
            clubCardDistance.visibility =
                if (isUserClub || clubUiModel.distance == null) View.INVISIBLE else View.VISIBLE
            clubCardFavoriteButtonContainer.visibility =
                if (isUserClub) View.GONE else View.VISIBLE
            clubCardUserClubBookmark.visibility =
                if (isUserClub) View.VISIBLE else View.GONE
            // These two defaults are refined below. In selectable mode the unselected button is
            // reshown only when isSelected is false. In the other mode the selected button is
            // hidden, leaving only the checkbox.
            clubCardUnselectedButton.visibility = if (isSelectable) View.VISIBLE else View.GONE
            clubCardFavoriteButton.visibility = if (isSelectable) View.GONE else View.VISIBLE
            if (isSelectable) {
                clubCardUnselectedButton.visibility = if (!isSelected) View.VISIBLE else View.GONE
                clubCardSelectedButton.visibility = if (isSelected) View.VISIBLE else View.GONE
                // The last argument selects which button the listener handles
                clubCardSelectedButton.setOnClickListener(
                    ClubCardClickListener(
                        binding,
                        onClubSelectEventClickListener,
                        DEFAULT_VALUE
                    )
                )
                clubCardUnselectedButton.setOnClickListener(
                    ClubCardClickListener(
                        binding,
                        onClubSelectEventClickListener,
                        1
                    )
                )
            } else {
                clubCardFavoriteButton.isChecked = isSelected
                clubCardSelectedButton.visibility = View.GONE
                // Setting isChecked above does not reach the caller's listener, because that
                // listener is only called from this click handler. The handler passes the negation
                // of isChecked as read when the click is delivered.
                clubCardFavoriteButton.setOnClickListener { onClubSelectEventClickListener?.onCheckedChanged(binding.clubCardFavoriteButton, !clubCardFavoriteButton.isChecked) }
            }
        }
    }

    /**
     * Returns early after hiding the view when the distance is null. For a value it formats the
     * distance with DimensionUtils and leaves the final visibility to bind.
     */
    private fun setDistanceText(distance: Long?) {
        if (distance == null) return binding.clubCardDistance.run { visibility = View.INVISIBLE }
        binding.clubCardDistance.run {
            text = DimensionUtils.formatDistance(context, distance)
        }
    }
}
