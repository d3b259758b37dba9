/*
 * A card view that inflates the pass layout into itself and lets callers switch between the
 * virtual-pass and no-virtual-pass panels, filling in the first name only when the virtual pass is
 * shown.
 */
package common_ui.business_components.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import fr.metabolik.memberapp.R
import ui.binding.PassCardBinding

class Pass : MaterialCardView {
  private  val binding : PassCardBinding
    constructor(context: Context,attrs: AttributeSet?) : super(context,attrs) {
        LayoutInflater.from(context).inflate(R.layout.pass,this)
        binding = PassCardBinding.bind(this)
        val radius = resources.getDimension(R.dimen.border_radius_base)
        this.setRadius(radius)
        this.isClickable = false
    }

    /**
     * With the defaults, the virtual-pass panel is shown with a null name; the two panels are set
     * to opposite visibility, so exactly one of them is visible.
     */
    fun updatePassContent(
        text: String? = null,
        hasVirtualPass: Boolean = true
    ) {
        // Toggle visibility based on pass status
        val hasVirtualPassCard = binding.hasVirtualPassCard
        hasVirtualPassCard.visibility = if (hasVirtualPass) View.VISIBLE else View.GONE

        val hasNoVirtualPassCard = binding.hasNoVirtualPassCard
        hasNoVirtualPassCard.visibility = if (hasVirtualPass) View.GONE else View.VISIBLE

        // Show the first name on the virtual pass
        if (hasVirtualPass) {
            // When hasVirtualPass is false, the name is not touched, so an earlier name stays in
            // the hidden panel.
            val firstNameText = binding.tvFirstName
            firstNameText.text= text
        }
    }
}
