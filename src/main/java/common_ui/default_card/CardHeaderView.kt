/*
 * Builds a card header with a background image, a bookmark icon, a title and an address line. The
 * init block inflates the layout, adds its root as the only child, wraps the child views in a
 * binding, then fills in the image, title text and color, and address from XML attributes.
 * setTextTitle and setTextAddress change the two texts later and ignore null.
 */
package common_ui.default_card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fr.metabolik.memberapp.R
import ui.binding.CardHeaderBinding

class CardHeaderView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    val binding: CardHeaderBinding

    init {

        // With attachToRoot false the call returns the layout's own root, which is added by hand
        // below; the binding casts that root to ConstraintLayout, so the layout's top element must
        // be one.
        val root: View = LayoutInflater
            .from(context)
            .inflate(R.layout.component_card_header, this, false)

        addView(root)

        val bgCard: AppCompatImageView = root.findRequiredView(R.id.bg_card)
        val bookmarkButton: AppCompatImageView = root.findRequiredView(R.id.card_header_bookmark)
        val cardHeaderTextContainer: LinearLayoutCompat = root.findRequiredView(R.id.card_header_text_content)
        val title: TextView = root.findRequiredView(R.id.card_title)
        val textAddress: TextView = root.findRequiredView(R.id.text_address)

        binding = CardHeaderBinding(
            root as ConstraintLayout,
            bgCard,
            bookmarkButton,
            cardHeaderTextContainer,
            title,
            textAddress
        )

        val attributesValues = context.obtainStyledAttributes(
            attrs,
            R.styleable.CardHeaderView,
            0, 0
        )

        // arrayOf mixes types, so each destructured value is Any? and needs a cast below. Indices
        // are positions in R.styleable.CardHeaderView.
        val (imgCard, titleText, titleColor, address) = attributesValues.run {
            // getColor returns an Int that is boxed in the array; the title color falls back to s1
            // when the attribute is unset.
            arrayOf(
                getDrawable(3),
                getString(1),
                getColor(2, ContextCompat.getColor(context, R.color.s1)),
                getString(0)
            )
        }
        attributesValues.recycle()

        // If the attribute is absent, the drawable is null and the image is cleared.
        bgCard.setImageDrawable(imgCard as Drawable?)
        // getColor never yields null, so the Int cast holds as long as the color stays third in
        // the array.
        title.apply {
            text = titleText as String?
            setTextColor(titleColor as Int)
        }
        textAddress.text = address as String?
    }

    // Looks up a child view and fails with the binding error message when it is missing.
    private fun <T : View> View.findRequiredView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * A null argument leaves the current text in place; an empty string clears it.
     */
    fun setTextAddress(text: String?) {
        text?.let {
            binding.subtitle.text = text
        }
    }

    /**
     * Follows the same null rule as setTextAddress.
     */
    fun setTextTitle(text: String?) {
        text?.let {
            binding.title.text = text
        }
    }
}
