/*
 * Shows a like toggle with a likes counter and keeps the counter and a FavoriteState in step with
 * the toggle. Init only collects the views into binding. bind seeds the count and checked state,
 * then installs the click and change listeners, so taps have no effect on likes or favoriteState
 * until bind has run.
 */
package common_ui.business_components.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import ui.binding.GoalsBinding
import favorites.FavoriteState
import fr.metabolik.memberapp.R
import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * The default style comes from the rightActionButtonStyle theme attribute.
 */
class FavoriteButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs, R.attr.rightActionButtonStyle) {

    /**
     * likes is tracked locally so each toggle adjusts it by one without parsing the displayed
     * text.
     */
    @JvmField
    var likes: Int = 0
    @JvmField
    val binding: GoalsBinding

    init {
        inflate(context, R.layout.favorite_button, this)
        val likeToggle = ViewFinder.findChildViewById<CheckBox>(this, R.id.favorite_button_like_toggle)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.favorite_button_like_toggle))
        val likesText = ViewFinder.findChildViewById<TextView>(this, R.id.favorite_button_likes)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.favorite_button_likes))
        val likesContainer = ViewFinder.findChildViewById<LinearLayout>(this, R.id.likes_container)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.likes_container))
        binding = GoalsBinding(this as View, likesText as View, likeToggle as View, likesContainer as Any)
    }

    fun bind(likesCount: Int, isFavorite: Boolean, favoriteState: FavoriteState) {
        likes = likesCount
        (binding.recyclerGoals as TextView).text = likesCount.toString()
        // A tap anywhere on the button flips the like toggle
        binding.root.setOnClickListener {
            (binding.tvDescription as CheckBox).toggle()
        }
        val likeToggle = binding.tvDescription as CheckBox
        // The listener is cleared before isChecked is set so the programmatic change is not
        // counted as a user toggle. Without this, rebinding a favorite would add a like and call
        // setFavorite(true) again.
        likeToggle.setOnCheckedChangeListener(null)
        likeToggle.isChecked = isFavorite
        // For example, bound with 12 and not favorite, a tap checks the toggle, shows 13 and calls
        // setFavorite(true). A second tap shows 12 and calls setFavorite(false).
        likeToggle.setOnCheckedChangeListener { _, isChecked ->
            likes += if (isChecked) 1 else -1
            (binding.recyclerGoals as TextView).text = likes.toString()
            favoriteState.setFavorite(isChecked)
        }
    }

    companion object {
        // The count a button shows before bind() gives it one.
        @JvmField
        val INITIAL_LIKES = 0
    }
}
