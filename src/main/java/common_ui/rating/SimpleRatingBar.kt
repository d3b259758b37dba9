package common_ui.rating

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Star rating bar that reports each change as (previous rating, new rating, from user).
 */
class SimpleRatingBar(context: Context, attrs: AttributeSet?) : AppCompatRatingBar(context, attrs) {

    var onRatingChangedListener: ((Float, Float, Boolean) -> Unit)? = null
    private var previousRating = rating

    init {
        setOnRatingBarChangeListener { _, newRating, fromUser ->
            onRatingChangedListener?.invoke(previousRating, newRating, fromUser)
            previousRating = newRating
        }
    }
}
