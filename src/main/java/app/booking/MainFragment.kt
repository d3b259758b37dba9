/*
 * Shows a loading view and opens SessionsFragment through the pager adapter's navigator at most
 * once per fragment instance. The redirect happens either in onViewCreated when the intent carries
 * a "deeplink" extra, or later through navigateToHome, and the deepLinkHandled flag lets whichever
 * comes first win.
 */
package app.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.base.UiEventListener
import app.event.TrackingEvent
import ui.binding.LoadingViewBinding

class MainFragment : BaseFragment<TrackingEvent>() {

    private var deepLinkHandled = false

    /**
     * Built during construction, after BaseFragment's fields, so permissionLauncher is already
     * registered when it is passed here.
     */
    private val pagerAdapter = MainPagerAdapter(MainNavigator(this, permissionLauncher))

    override fun getEventHandler(): UiEventListener = pagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LoadingViewBinding.inflate(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (requireActivity().intent.extras != null) {
            if (requireActivity().intent.hasExtra("deeplink")) {
                // Handles redirection if we get a deeplink intent
                pagerAdapter.navigator.navigateTo(SessionsFragment())
                deepLinkHandled = true
            }
        }
    }

    /**
     * After a deep-link redirect this does nothing, so SessionsFragment is not opened a second
     * time.
     */
    override fun navigateToHome() {
        if (!deepLinkHandled) {
            pagerAdapter.navigator.navigateTo(SessionsFragment())
            deepLinkHandled = true
        }
    }
}
