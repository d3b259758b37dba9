/*
 * Inflates featured_news into a ConstraintLayout and collects seven children into binding so
 * callers reach them through binding fields rather than by ID. The children are a content
 * container, an event date badge, a FavoriteButton, an image, a text, a title and a guideline.
 */
package common_ui.business_components.home

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import ui.binding.CoachFollowBinding
import common_ui.tags.TagBadge
import fr.metabolik.memberapp.R
import androidx.viewbinding.ViewBindings as ViewFinder

class FeaturedNews @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    @JvmField
    val binding: CoachFollowBinding

    init {
        inflate(context, R.layout.featured_news, this)
        // Each lookup throws a NullPointerException naming the missing resource. A layout lacking
        // any of these IDs therefore fails at construction rather than at first use.
        val content = ViewFinder.findChildViewById<LinearLayout>(this, R.id.featured_news_content)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.featured_news_content))
        val eventDate = ViewFinder.findChildViewById<TagBadge>(this, R.id.featured_news_event_date)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.featured_news_event_date))
        // The nested FavoriteButton runs its own init during inflation. Its likes field stays 0
        // until something calls its bind.
        val favoriteButton = ViewFinder.findChildViewById<FavoriteButton>(this, R.id.featured_news_favorite_button)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.featured_news_favorite_button))
        val image = ViewFinder.findChildViewById<AppCompatImageView>(this, R.id.featured_news_image)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.featured_news_image))
        val text = ViewFinder.findChildViewById<TextView>(this, R.id.featured_news_text)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.featured_news_text))
        val title = ViewFinder.findChildViewById<TextView>(this, R.id.featured_news_title)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.featured_news_title))
        val guideLine = ViewFinder.findChildViewById<Guideline>(this, R.id.guide_line)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.guide_line))
        // Argument order decides which binding field holds which view. NewsCard passes the same
        // types in this order, except a divider in the second slot and a published date TextView
        // in the last slot.
        binding = CoachFollowBinding(this, content, eventDate, favoriteButton, image, text, title, guideLine)
    }
}
