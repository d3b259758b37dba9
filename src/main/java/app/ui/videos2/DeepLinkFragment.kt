package app.ui.videos2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.base.IEventHandler
import app.event.ActionEvent
import app.home.VideoHomepageFragment
import ui.binding.LoadingViewBinding

/**
 * Shows a loading view and replaces it with the video homepage when the activity intent carries a
 * "deeplink" extra.
 */
class DeepLinkFragment : BaseFragment<ActionEvent<*>>() {

    private val deepLinkHandler = DefaultEventHandler(
        ScreenNavigator(this, permissionLauncher)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LoadingViewBinding.inflate(inflater, container).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting _loaded before navigating stops a recreated view from replacing again. Without
        // the extra, the loading view stays.
        if (!_loaded && requireActivity().intent.extras != null && requireActivity().intent.hasExtra("deeplink")) {
            _loaded = true
            navigateToHome()
        }
    }

    override fun navigateToHome() {
        deepLinkHandler.navigator.replaceTo(VideoHomepageFragment())
    }

    override fun getEventHandler(): IEventHandler = deepLinkHandler
}
