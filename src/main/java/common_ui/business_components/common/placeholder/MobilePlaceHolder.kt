/*
 * Inflates mobile_placeholder into a ConstraintLayout and shows a PlaceHolderState as a tinted
 * image. Init finds image_state and stores it in binding. setState later casts binding.contentView
 * to AppCompatImageView, so that cast throws ClassCastException if the field holds another view
 * type.
 */
package common_ui.business_components.common.placeholder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import ui.binding.LoadingViewBinding
import androidx.core.content.ContextCompat as ColorResources
import fr.metabolik.memberapp.R
import placeholder.PlaceHolderState
import androidx.viewbinding.ViewBindings as ViewFinder

class MobilePlaceHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs) {
    @JvmField
    val binding: LoadingViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.mobile_placeholder, this)
        // Inflating with this as root attaches the layout's children directly to this view. That
        // is why the lookup searches this.
        val imageState = ViewFinder.findChildViewById<AppCompatImageView>(this, R.id.image_state)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.image_state))
        binding = LoadingViewBinding(17, this, imageState)
    }

    /**
     * The color resource is resolved to a color int first. It is then applied with
     * setColorFilter's default SRC_ATOP mode over the image set just before.
     */
    fun setState(state: PlaceHolderState) {
        (binding.contentView as AppCompatImageView).setImageResource(state.imageRes)
        (binding.contentView as AppCompatImageView).setColorFilter(
            ColorResources.getColor(context, state.colorRes)
        )
    }
}
