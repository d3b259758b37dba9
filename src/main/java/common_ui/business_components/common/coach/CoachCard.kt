/*
 * Builds a coach card by inflating its layout straight into this MaterialCardView and gathering
 * six child views into a CoachCardBinding. setupCoachInfo then fills the card from a CoachUiModel:
 * picture, name, followed badge, club and a fitness-tag list. setFollowedVisible changes only the
 * badge. Both methods read binding, which exists once construction has finished.
 */
package common_ui.business_components.common.coach

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import extensions.setTextOrHide
import com.google.android.material.card.MaterialCardView

import common_ui.tags.TagBadge

import fr.metabolik.memberapp.R

import membership.adapters.ContentAdapter

import app.coach.CoachUiModel

import databinding.CoachCardBinding

import extensions.loadImage

class CoachCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    /**
     * Built once in init from the six resolved child views. setFollowedVisible and setupCoachInfo
     * both read it.
     */
    val binding: CoachCardBinding

    init {
        // Passing this as the root attaches the inflated layout directly to the card, which is why
        // the lookups below search this rather than a separate root view.
        LayoutInflater.from(context)
            .inflate(R.layout.coach_card, this)
        // Each view is required; the first missing one aborts with its resource name
        val coachClub = ViewBindings.findChildViewById<TextView>(this, R.id.coach_club)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.coach_club))
        val coachFitnessTags = ViewBindings.findChildViewById<RecyclerView>(this, R.id.coach_fitness_tags)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.coach_fitness_tags))
        val coachFollowedTag = ViewBindings.findChildViewById<TagBadge>(this, R.id.coach_followed_tag)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.coach_followed_tag))
        val coachName = ViewBindings.findChildViewById<TextView>(this, R.id.coach_name)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.coach_name))
        val coachPicture = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.coach_picture)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.coach_picture))
        val coachPictureContainer =
            ViewBindings.findChildViewById<MaterialCardView>(this, R.id.coach_picture_container)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.coach_picture_container))
        binding = CoachCardBinding(
            coachClub, coachFitnessTags, coachFollowedTag, coachName, coachPicture, coachPictureContainer)
    }

    /**
     * Hidden uses GONE, so the badge gives up its layout space instead of leaving a gap.
     */
    fun setFollowedVisible(visible: Boolean) {
        (binding.coachFollowedTag as TagBadge).visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Each call reloads the picture, overwrites the name and badge, and installs a new fitness-tag
     * adapter rather than updating the old one, so the card can be bound again.
     */
    fun setupCoachInfo(coachInfo: CoachUiModel) {

        with(binding) {
            (coachPicture as AppCompatImageView).loadImage(coachInfo.pictureUrl)
            (coachName as TextView).text = coachInfo.name
            (coachFollowedTag as TagBadge).visibility = if (coachInfo.isFollowed) VISIBLE else GONE
            // Club visibility is left to setTextOrHide, while the badge visibility is driven
            // directly by isFollowed.
            coachClub.setTextOrHide(coachInfo.club)
            (coachFitnessTags as RecyclerView).adapter =
                    ContentAdapter(0, coachInfo.fitnessTagList)
        }
    }
}
