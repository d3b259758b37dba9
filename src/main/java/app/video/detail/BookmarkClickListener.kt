/*
 * Routes clicks on a series detail screen. Action id 0 toggles the bookmark: it flips the
 * fragment's flag, swaps the icon, shows a message, then forwards the change to the training view
 * model. Any other id starts the first episode. The flag lives on the fragment, so this listener
 * and the fragment read and write the same state.
 */
package app.video.detail

import android.view.View
import android.widget.ImageButton
import fr.metabolik.memberapp.R

class BookmarkClickListener(private val fragment: VideoSeriesDetailFragment, private val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val b = fragment
                val bookmarkButton = view as ImageButton
                if (b.isBookmarked) {
                    b.isBookmarked = false
                    bookmarkButton.setImageResource(R.drawable.icon_bookmark_add)
                    val msg = b.getString(R.string.video_favorite_removed, b.video?.title)
                    b.showMessage(msg)
                    // A null video returns here after the flag, icon and message have already
                    // changed, so no view model call is made.
                    val video = b.video ?: return
                    b.videosTrainingViewModel.removeBookmark(
                        video
                    )
                } else {
                    b.isBookmarked = true
                    bookmarkButton.setImageResource(R.drawable.icon_bookmark_added)
                    val msg = b.getString(R.string.video_favorite_added, b.video?.title)
                    b.showMessage(msg)
                    val video = b.video ?: return
                    b.videosTrainingViewModel.bookmark(
                        video,
                        b.sharedViewModel.getUser().samUser.userId
                    )
                }
            }
            else -> {
                fragment.playFirstEpisode()
            }
        }
    }
}
