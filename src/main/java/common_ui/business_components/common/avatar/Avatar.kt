/*
 * Builds a framed avatar from the avatar layout, sizes its parts from one AvatarSize chosen by a
 * styled attribute, and shows a picture loaded from a URL. The constructor inflates the layout,
 * finds the two required children, wraps them in an AvatarBinding, then reads the attribute and
 * applies that size's dimensions to binding.recyclerGoals, binding.tvDescription and
 * binding.tvTitle.root. setPicture only forwards a URL to that last view, so it can be called at
 * any time after construction.
 */
package common_ui.business_components.common.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import avatars.AvatarSize
import bindings.AvatarBinding
import ui.binding.HexagonImageBinding
import common_ui.android_views.HexagonImageView
import dimensions.DimensionUtils
import fr.metabolik.memberapp.R
import imaging.setImageUrl
import androidx.viewbinding.ViewBindings

class Avatar(
    context: Context,
    attributeSet: AttributeSet?,
) : FrameLayout(context, attributeSet) {

    val binding: AvatarBinding

    init {
        // Inflated against this parent without attaching, so the XML layout params are built for a
        // FrameLayout; addView then attaches the view once.
        val view = LayoutInflater.from(context).inflate(R.layout.avatar, this, false)
        addView(view)
        val background = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.avatar_background)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.avatar_background)
            )
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        val root = view as FrameLayout
        val picture = ViewBindings.findChildViewById<HexagonImageView>(view, R.id.avatar_picture)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.avatar_picture)
            )
        binding = AvatarBinding(root, background, root, HexagonImageBinding(picture))

        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.Avatar)

        // Reads index 0 of the Avatar styleable; when the attribute is absent it reads as 1 and is
        // matched against attrValue like any other value.
        val sizeValue = attributes.getInt(0, 1)
        // Size whose attribute value matches, DEFAULT when none does
        val avatarSize = AvatarSize.values().firstOrNull { it.attrValue == sizeValue } ?: AvatarSize.DEFAULT

        val width = DimensionUtils.toPixels(context, avatarSize.size)

        with (binding) {
            recyclerGoals.layoutParams.apply {
                height = width
                this.width = width
            }

            val adjustedWidth = DimensionUtils.toPixels(context, avatarSize.marginHorizontal)

            val adjustedHeight = DimensionUtils.toPixels(context, avatarSize.marginTop)

            // Replaces the inflated params outright, so any gravity or margins set in XML for this
            // view are dropped.
            tvDescription.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                setMargins(adjustedWidth, adjustedHeight, adjustedWidth, 0)
            }

        }

        val pictureSize = DimensionUtils.toPixels(context, avatarSize.pictureSize)
        with (binding.tvTitle.root) {
            layoutParams.apply {
                height = pictureSize
                this.width = pictureSize
            }
            elevation = DimensionUtils.toPixels(context, avatarSize.elevation).toFloat()
        }
        // Comes after the last read from attributes, because the TypedArray must not be used once
        // recycled.
        attributes.recycle()
    }

    fun setPicture(pictureUrl: String?) {
        binding.tvTitle.root.setImageUrl(pictureUrl)
    }
}
