/*
 * Stacks a badge image over a background image, both taken from XML attributes. The constructor
 * inflates the layout, reads two drawables from the styled attributes and sets them on the two
 * required image views.
 */
package common_ui.business_components.user_account

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import fr.metabolik.memberapp.R
import app.ui.attrs.StyleableAttrIds

@SuppressLint("CustomViewStyleable")
class ImageBadgeComponent(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.component_image_badge, this)

        val badge = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.ic_badge)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.ic_badge)
            )
        val bg = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.image_bg)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.image_bg)
            )

        val a = context.obtainStyledAttributes(attrs, StyleableAttrIds.imageBadgeComponentAttrs, 0, 0)

        // Index 0 is the badge and index 1 the background, in the order of
        // imageBadgeComponentAttrs. An absent attribute gives null, which leaves that image empty.
        val badgeImg = a.getDrawable(0)
        val bgImg = a.getDrawable(1)

        // The drawables are already extracted, so the TypedArray can be recycled before they are
        // applied.
        a.recycle()

        bg.setImageDrawable(bgImg)
        badge.setImageDrawable(badgeImg)
    }
}
