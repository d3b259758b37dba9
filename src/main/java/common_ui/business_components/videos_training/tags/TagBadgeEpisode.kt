package common_ui.business_components.videos_training.tags

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import fr.metabolik.memberapp.R
import ui.binding.LoadingViewBinding

/*
 * Visual representation of a serie episode of a video.
 */
class TagBadgeEpisode(context: Context, attrs: AttributeSet?) :
  LinearLayoutCompat(context, attrs) {

  /** {@ViewBinding} */
  val binding: LoadingViewBinding

  init {
    LayoutInflater.from(context).inflate(R.layout.tag_badge_episode, this, true)
    // The background is set in code after inflation, so it applies whatever the layout or
    // attributes say.
    setBackgroundResource(R.drawable.badges_video_episode_background)

    val title: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.tv_title)
      ?: throw NullPointerException(
        "Missing required view with ID: "
          + resources.getResourceName(R.id.tv_title)
      )

    // This view is passed as the root and the found text view as the title.
    binding = LoadingViewBinding (19, this, title)

  }

  /**
   * Sets the title text displayed in the title view.
   *
   * This function safely handles a nullable input by defaulting to an empty string
   * if the provided [title] is null.
   *
   * @param title The string to set as the title. Can be null, in which case an empty string is set.
   */
  fun setTitle(title: String?) {
    // The cast holds because init stored an AppCompatTextView as the title view.
    with(binding.contentView as AppCompatTextView) {
      // A null title clears the text instead of leaving earlier content visible.
      text = title ?: ""
    }
  }
}
