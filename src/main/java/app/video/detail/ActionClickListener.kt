/*
 * Handles one button of a VideoDetailFragment. With start 0 it flips the fragment's bookmark flag,
 * swaps the icon, shows a message and updates the view model; any other value hands off to the
 * fragment's signal.
 */
package app.video.detail

import android.view.View
import android.widget.ImageButton
import fr.metabolik.memberapp.R

class ActionClickListener(
    val p: VideoDetailFragment,
    val start: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 toggles the bookmark, any other value starts playback
        when (start) {
            0 -> {
                // The cast assumes the listener is set on an ImageButton; any other view throws
                // ClassCastException.
                val imageButton = v as ImageButton

                if (p.isBookmarked) {
                    p.isBookmarked = false
                    imageButton.setImageResource(R.drawable.icon_bookmark_add)
                    p.showMessage(p.resources.getString(R.string.video_favorite_removed, p.video.title))
                    p.videosTrainingViewModel.removeBookmark(p.video)
                } else {
                    p.isBookmarked = true
                    imageButton.setImageResource(R.drawable.icon_bookmark_added)
                    p.showMessage(p.resources.getString(R.string.video_favorite_added, p.video.title))
                    // Adding also needs the current user id from the main view model, while
                    // removal needs only the video.
                    p.videosTrainingViewModel.bookmark(p.video, p.mainViewModel.getUser().samUser.userId)
                }
            }
            else -> {
                p.signal()
            }
        }
    }

}
