package app.ui.videos2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import app.account.container.videoPlayerLauncher
import app.base.BaseFragment
import app.base.EventHandler
import app.event.ActionEvent
import app.home.VideoHomepageFragment
import ui.binding.LoadingViewBinding

/**
 * Shows a loading view and replaces it with the video homepage when the activity intent carries a
 * "deeplink" extra.
 */
class DeepLinkFragment : BaseFragment<ActionEvent>() {

    /**
     * Starts the player; its "PLAYED_VIDEOS" result goes to the handler as VideoPlayerStopped.
     */
    private val startVideoPlayerForResult: ActivityResultLauncher<Intent> = videoPlayerLauncher { deepLinkHandler.onEvent(it) }

    private val deepLinkHandler: VideoEventHandler = VideoEventHandler(
        ScreenNavigator(this, startVideoPlayerForResult)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LoadingViewBinding.inflate(inflater, container).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting loaded before navigating stops a recreated view from replacing again. Without
        // the extra, the loading view stays.
        if (!loaded && requireActivity().intent.extras != null && requireActivity().intent.hasExtra("deeplink")) {
            loaded = true
            navigateToHome()
        }
    }

    override fun navigateToHome() {
        // The homepage is the tab's root entry, so back pops the screens above it
        // (MainBackHandler); a repeated call clears them first.
        deepLinkHandler.fragment.fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        deepLinkHandler.fragment.replaceFragment(VideoHomepageFragment(), true)
    }

    override fun getEventHandler(): EventHandler<*> = deepLinkHandler
}
