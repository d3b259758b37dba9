/*
 * Card that shows a club with image, brand, name, opening time, address, city, an optional
 * distance and a favourite checkbox. The constructor inflates club_detailed_card into the card,
 * fails fast with a NullPointerException for any missing child, and holds the ten children in a
 * ClubDetailedCardBinding. bind writes a whole ClubUiModel into those views, setAsFavorite changes
 * only the checkbox, and setListenerClick wires the checkbox's change callback. The AttributeSet
 * parameter is non-null, so the card can only be built with attributes, such as during XML
 * inflation.
 */
package common_ui.business_components.common.club

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import club.ui.ClubUiModel
import com.google.android.material.card.MaterialCardView
import common_ui.misc.brand_badge.BrandBadge
import dimensions.DimensionUtils
import fr.metabolik.memberapp.R
import extensions.loadImage
import layouts.ClubDetailedCardBinding
import androidx.viewbinding.ViewBindings as ViewLookup

/**
 * MaterialCard implementation used to display club info in a detailed
 * way (i.e. with address, city, opening time and distance).
 */
class ClubDetailedCard(context: Context, attributeSet: AttributeSet) : MaterialCardView(context, attributeSet) {

    val binding: ClubDetailedCardBinding

    init {
        // Attaches the layout's children directly to the card, so each lookup below searches this.
        LayoutInflater.from(context).inflate(R.layout.club_detailed_card, this)
        val brandBadge = ViewLookup.findChildViewById<BrandBadge>(this, R.id.brand_badge)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.brand_badge)
            )
        val distanceContainer = ViewLookup.findChildViewById<LinearLayout>(this, R.id.club_card_distance_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.club_card_distance_container)
            )
        val clubCardImage = ViewLookup.findChildViewById<AppCompatImageView>(this, R.id.club_card_image)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.club_card_image)
            )
        val imageContainer = ViewLookup.findChildViewById<MaterialCardView>(this, R.id.club_card_image_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.club_card_image_container)
            )
        val favoriteToggleIcon = ViewLookup.findChildViewById<CheckBox>(this, R.id.favorite_toggle_icon)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.favorite_toggle_icon)
            )
        val txtAddress = ViewLookup.findChildViewById<TextView>(this, R.id.txt_address)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.txt_address)
            )
        val txtCity = ViewLookup.findChildViewById<TextView>(this, R.id.txt_city)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.txt_city)
            )
        val txtNumKm = ViewLookup.findChildViewById<TextView>(this, R.id.txt_num_km)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.txt_num_km)
            )
        val txtTimeOpen = ViewLookup.findChildViewById<TextView>(this, R.id.txt_time_open)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.txt_time_open)
            )
        val txtTitle = ViewLookup.findChildViewById<TextView>(this, R.id.txt_title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.txt_title)
            )
        binding = ClubDetailedCardBinding(
            this,
            brandBadge,
            distanceContainer,
            clubCardImage,
            imageContainer,
            favoriteToggleIcon,
            txtAddress,
            txtCity,
            txtNumKm,
            txtTimeOpen,
            txtTitle,
        )
    }

    /** Fill the card up with the data provided via model */
    fun bind(
        model: ClubUiModel,
        isFavorite: Boolean,
        hideFavoriteIcon: Boolean,
    ) {
        // Every field is written on each call, so binding the card again fully replaces the
        // previous club. Setting isChecked calls any listener registered through setListenerClick
        // when the state changes, so that listener also fires for model updates, not only for
        // taps.
        with(binding) {
            imageCover.loadImage(model.imageUrl, null)
            brandBadge.setBrandId(model.brandId)
            txtTitle.text = model.name
            txtTimeOpen.text = model.openingTime
            txtAddress.text = model.address
            txtCity.text = model.formatCityLine(context)
            setDistanceText(model.distance)
            favoriteToggleIcon.apply {
                // Hiding uses GONE, so the checkbox also gives up its space; it is still checked
                // or unchecked below even when hidden.
                visibility = if (hideFavoriteIcon) GONE else VISIBLE
                this.isChecked = isFavorite
            }
        }
    }

    /**
     * Replaces any earlier listener, since CompoundButton holds one OnCheckedChangeListener at a
     * time.
     */
    fun setListenerClick(listener: CompoundButton.OnCheckedChangeListener) =
        binding.favoriteToggleIcon.setOnCheckedChangeListener(listener)

    /**
     * A null distance hides the whole container, e.g. null gives GONE and leaves txtNumKm
     * untouched, while 1200 makes it visible and shows DimensionUtils.formatDistance's text for
     * 1200. Both branches set visibility so a rebound card never keeps the state of an earlier
     * model.
     */
    private fun setDistanceText(distance: Long?) = binding.run {
        if (distance == null) {
            clubCardDistanceContainer.visibility = View.GONE
        } else {
            clubCardDistanceContainer.visibility = View.VISIBLE
            txtNumKm.text = DimensionUtils.formatDistance(context, distance)
        }
    }

    /**
     * Changes only the checkbox and, like bind, triggers the registered listener when the state
     * actually changes.
     */
    fun setAsFavorite(isFavorite: Boolean) {
        binding.favoriteToggleIcon.isChecked = isFavorite
    }
}
