/*
 * Inflates a badge image and title, then reads two XML attributes: whether to show text, and a
 * style index. The index is matched to a SeriesBadgeStyle, falling back to NORMAL, which supplies
 * the background and the end padding. When text is hidden, the title is cleared and its compound
 * drawable padding is zeroed so no gap remains. All styling is applied once, in init.
 */
package common_ui.business_components.videos_training.tags

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import badges.SeriesBadgeStyle
import fr.metabolik.memberapp.R
import ui.binding.TitleToolbarBinding

/*
 * Visual representation of the series badge of a video.
 */
class TagBadgeSeries(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs) {

    /** {@ViewBinding} */
    val binding: TitleToolbarBinding

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * The styling block must run after binding is assigned because it reaches the title through
     * binding.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.tag_badge_series, this, true)

        val tagBadgeImage: AppCompatImageView =
            ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.im_tag_badge_series)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(R.id.im_tag_badge_series)
            )

        val tagBadgeTitle: AppCompatTextView =
            ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.tv_tag_badge_series)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(R.id.tv_tag_badge_series)
            )

        binding = TitleToolbarBinding(tagBadgeImage, tagBadgeTitle)

        context.obtainStyledAttributes(attrs, R.styleable.TagBadgeSeries).apply {
            // Attribute indices 0 and 1 follow the TagBadgeSeries styleable order. Text shows
            // unless the attribute is explicitly false.
            val showText = getBoolean(0, true)
            val typeIndex = getInt(1, DEFAULT_INDEX)
            recycle()

            // Resolve state object.
            val state = SeriesBadgeStyle.values().find { it.value == typeIndex }
                ?: SeriesBadgeStyle.NORMAL

            // If the text is hidden, clear it and its drawable padding.
            if (!showText) {
                (binding.toolbar as AppCompatTextView).text = null
                (binding.toolbar as AppCompatTextView).compoundDrawablePadding = 0
            }

            // Apply the background and padding of the style.
            setBackgroundResource(state.backgroundRes)
            // Start padding is spacing_x_small, top and bottom are spacing_xxx_small, and end
            // comes from the style. toInt truncates each value to whole pixels.
            setPadding(
                this@TagBadgeSeries.resources.getDimension(R.dimen.spacing_x_small).toInt(),
                this@TagBadgeSeries.resources.getDimension(R.dimen.spacing_xxx_small).toInt(),
                this@TagBadgeSeries.resources.getDimension(state.endPadding).toInt(),
                this@TagBadgeSeries.resources.getDimension(R.dimen.spacing_xxx_small).toInt()
            )
        }
    }
}
