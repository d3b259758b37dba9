/*
 * A badge that inflates tag_badge_prime as its only child. It reads an icon from attribute index 0
 * and a style from index 1, which defaults to 0. Style 0 uses a background rounded on all corners.
 * Style 1 uses a background rounded on the left only, with wider end padding. Any other style
 * value leaves the layout's own background.
 */
package common_ui.business_components.booking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import fr.metabolik.memberapp.R

import ui.binding.TagBadgePrimeBinding

class TagBadgePrime : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflated without attaching so that the next line can add it and the binding can bind to
        // it.
        val v = LayoutInflater.from(context).inflate(
            R.layout.tag_badge_prime, this, false
        )
        addView(v)
        val binding = TagBadgePrimeBinding.bind(v)
        val array = context.obtainStyledAttributes(attrs, R.styleable.TagBadgePrime, 0, 0)
        val icon = array.getDrawable(0)
        val style = array.getInt(1, 0)
        // Recycling before the values are used is fine, because the icon and style have already
        // been read.
        array.recycle()
        when (style) {
            0 -> {
                binding.root.setBackgroundResource(R.drawable.badges_prime_border_corners_bg)
            }
            1 -> {
                binding.root.setBackgroundResource(R.drawable.badges_prime_border_left_corners_bg)
                // The order is left, top, right, bottom, so the right side gets the medium spacing
                // and the rest get smaller spacing.
                binding.root.setPadding(
                    resources.getDimension(R.dimen.spacing_x_small).toInt(),
                    resources.getDimension(R.dimen.spacing_xx_small).toInt(),
                    resources.getDimension(R.dimen.spacing_medium).toInt(),
                    resources.getDimension(R.dimen.spacing_xx_small).toInt(),

                )

            }
        }
        binding.icon.setImageDrawable(icon)
    }
}
