package app.account.container

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.event.VideoPlayerStopped
import app.ui.videos2.VideoIntentExtras

/**
 * Starts the player; its "PLAYED_VIDEOS" result goes to [onStopped] as VideoPlayerStopped (the home
 * and videos tabs' player launcher). Registered at construction, like the fragment's other launchers.
 */
fun Fragment.videoPlayerLauncher(onStopped: (VideoPlayerStopped) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val playedVideos = result.data?.let { VideoIntentExtras.getPlayedVideosFromIntent(it) } as? ArrayList<*>
        if (playedVideos != null) onStopped(VideoPlayerStopped(playedVideos))
    }
