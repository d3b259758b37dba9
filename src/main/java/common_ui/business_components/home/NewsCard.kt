/*
 * Inflates news_card into a MaterialCardView and packs seven children into a CoachFollowBinding,
 * the same type FeaturedNews fills. One set of binding fields thus addresses either layout. The
 * second and last slots hold different view types than in FeaturedNews.
 */
package common_ui.business_components.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import ui.binding.CoachFollowBinding
import com.google.android.material.card.MaterialCardView
import common_ui.tags.TagBadge
import fr.metabolik.memberapp.R
import androidx.viewbinding.ViewBindings as ViewFinder

class NewsCard @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    @JvmField
    val binding: CoachFollowBinding

    init {
        // Passing this as root attaches the card's children directly to the card. That lets the
        // lookups below search this.
        LayoutInflater.from(context).inflate(R.layout.news_card, this)
        val divider = ViewFinder.findChildViewById<View>(this, R.id.news_card_divider)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.news_card_divider))
        val eventDate = ViewFinder.findChildViewById<TagBadge>(this, R.id.news_card_event_date)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.news_card_event_date))
        val favoriteButton = ViewFinder.findChildViewById<FavoriteButton>(this, R.id.news_card_favorite_button)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.news_card_favorite_button))
        val image = ViewFinder.findChildViewById<AppCompatImageView>(this, R.id.news_card_image)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.news_card_image))
        val text = ViewFinder.findChildViewById<TextView>(this, R.id.news_card_text)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.news_card_text))
        val title = ViewFinder.findChildViewById<TextView>(this, R.id.news_card_title)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.news_card_title))
        // FeaturedNews puts a Guideline in this last slot, so code casting that field must know
        // which view produced the binding.
        val publishedDate = ViewFinder.findChildViewById<TextView>(this, R.id.news_published_date)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.news_published_date))
        // A missing ID aborts construction with a NullPointerException naming the resource, before
        // binding is assigned.
        binding = CoachFollowBinding(this, divider, eventDate, favoriteButton, image, text, title, publishedDate)
    }
}
