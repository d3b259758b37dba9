/*
 * Inflates the timelapse layout into this card. It then finds the circular progress indicator and
 * the remaining-time text, and exposes both through one binding. If either child is missing from
 * the layout, construction fails at once with a NullPointerException that names the missing
 * resource.
 */
package common_ui.business_components.videos_training

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import fr.metabolik.memberapp.R
import ui.binding.TitleToolbarBinding

/**
 * Card showing a circular progress indicator and the remaining time.
 */
class Timelapse(context: Context, attrs: AttributeSet?) :
  MaterialCardView(context, attrs, R.attr.timelapseStyle) {

  /** {@ViewBinding} */
  val binding: TitleToolbarBinding

  init {
    // Passing true attaches the layout to this card, so the lookups below search this card's own
    // children.
    LayoutInflater.from(context).inflate(R.layout.timelapse, this, true)

    val progressBar: CircularProgressIndicator =
      ViewBindings.findChildViewById<CircularProgressIndicator>(this, R.id.timelapse_progress_bar)
      ?: throw NullPointerException(
        "Missing required view with ID: "
          + resources.getResourceName(R.id.timelapse_progress_bar)
      )
    val remainingTime: TextView =
      ViewBindings.findChildViewById<TextView>(this, R.id.timelapse_remaining_time)
      ?: throw NullPointerException(
        "Missing required view with ID: "
          + resources.getResourceName(R.id.timelapse_remaining_time)
      )

    // The binding is built only after both lookups succeed, so it never holds a missing view.
    binding = TitleToolbarBinding(progressBar, remainingTime)
  }
}
