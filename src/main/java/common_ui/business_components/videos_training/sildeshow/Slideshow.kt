/*
 * Inflates the slideshow layout, finds its tab row and its ViewPager2, and exposes both through a
 * binding. No adapter and no tab linkage are set here, so callers configure both through binding.
 */
package common_ui.business_components.videos_training.sildeshow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import fr.metabolik.memberapp.R
import ui.binding.TitleToolbarBinding

/**
 * The slideshowStyle theme attribute serves as the default style for this layout.
 */
class Slideshow(context: Context, attrs: AttributeSet?) :
  ConstraintLayout(context, attrs, R.attr.slideshowStyle) {

  /** {@ViewBinding} */
  val binding: TitleToolbarBinding

  init {
    LayoutInflater.from(context).inflate(R.layout.slideshow, this, true)

    val coachTitle: TabLayout = ViewBindings.findChildViewById<TabLayout>(this, R.id.slideshow_tabs)
      ?: throw NullPointerException(
        "Missing required view with ID: "
          + resources.getResourceName(R.id.slideshow_tabs)
      )
    val pager: ViewPager2 = ViewBindings.findChildViewById<ViewPager2>(this, R.id.slideshow_viewpager)
      ?: throw NullPointerException(
        "Missing required view with ID: "
          + resources.getResourceName(R.id.slideshow_viewpager)
      )

    // The tabs are passed first and the pager second.
    binding = TitleToolbarBinding(coachTitle, pager)
  }
}
