/*
 * Card that shows one club: its image, brand badge, name and full address. The constructor
 * inflates club_cover_card straight into the card, fails with a NullPointerException naming any
 * missing child, and keeps the four children plus the card in a VideoListItemBinding.
 * setupClubInfo then pushes a ClubUiModel into those views and overwrites all of them when called
 * again.
 */
package common_ui.business_components.common.club

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import ui.binding.VideoListItemBinding
import club.ui.ClubUiModel
import com.google.android.material.card.MaterialCardView
import common_ui.misc.brand_badge.BrandBadge
import fr.metabolik.memberapp.R
import extensions.loadImage
import androidx.viewbinding.ViewBindings as ViewLookup

/** MaterialCard implementation displaying a club's image, brand, name and address. */
class ClubCoverCard(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    val binding: VideoListItemBinding

    init {
        // With this as root and no attach flag, the layout's children are attached to the card
        // itself, which is why the lookups below search this.
        LayoutInflater.from(context).inflate(R.layout.club_cover_card, this)
        val brandBadge = ViewLookup.findChildViewById<BrandBadge>(this, R.id.brand_badge)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.brand_badge)
            )
        val clubAddress = ViewLookup.findChildViewById<TextView>(this, R.id.club_address)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.club_address)
            )
        val clubImage = ViewLookup.findChildViewById<AppCompatImageView>(this, R.id.club_image)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.club_image)
            )
        val clubName = ViewLookup.findChildViewById<TextView>(this, R.id.club_name)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.club_name)
            )
        binding = VideoListItemBinding(this, brandBadge, clubAddress, clubImage, clubName)
    }

    /**
     * Casts each binding field to the view type it needs, so a field of another type throws
     * ClassCastException. The address line is the club_complete_address string filled with the
     * street address and the city line that formatCityLine builds.
     */
    fun setupClubInfo(clubInfo: ClubUiModel) = with(binding) {
        (image as ImageView).loadImage(clubInfo.imageUrl, null)
        (tagBadgeSeries as BrandBadge).setBrandId(clubInfo.brandId)
        (playButton as TextView).text = clubInfo.name
        (cardView as TextView).text = context.getString(
            R.string.club_complete_address,
            clubInfo.address,
            clubInfo.formatCityLine(context),
        )
    }

}
