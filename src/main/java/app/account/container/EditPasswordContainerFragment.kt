/*
 * Shows a loading layout while screen events go to a HomeEventHandler built around a
 * FragmentNavigator for this fragment. Events from the video player launcher are sent back through
 * the same handler.
 */
package app.account.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.base.EventHandler
import app.event.ScreenEvent2
import homepage.HomepageFragment
import ui.binding.LoadingViewBinding

class EditPasswordContainerFragment : BaseFragment<ScreenEvent2>() {
    /**
     * Built at construction, so the navigator holds this fragment and its launcher before any view
     * exists.
     */
    private val stateHolder = HomeEventHandler(FragmentNavigator(this, videoPlayerLauncher { getEventHandler().onEvent(it) }))

    override fun getEventHandler(): EventHandler<ScreenEvent2> = stateHolder

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return LoadingViewBinding.inflate(inflater, container).root
    }

    /**
     * Home is reached through the navigator held by the state holder, not by a direct fragment
     * transaction here.
     */
    override fun navigateToHome() {
        stateHolder.host.navigateTo(HomepageFragment())
    }
}
