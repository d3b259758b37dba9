package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.event.ScreenEvent
import app.main.BaseActivity
import fr.drameza.memberapp.MainSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import ui.binding.BaseScreenBinding

class AccountHostFragment : Hilt_AccountHostFragment<ScreenEvent>() {

    private val model by activityViewModels<MainSharedViewModel>()

    /**
     * Navigation events (plan, profile, duo) go through the navigator's handler; DeeplinkHandler
     * hands it the myDuos deeplink.
     */
    @JvmField
    val profileHandler = AccountEventHandler(AccountNavigator(this))

    /**
     * Routes the events of every screen in the tab; dialog events go to the container's handler,
     * navigation events to [profileHandler].
     */
    @JvmField
    val presenter = EventRouter(
        AccountVideoNavigator(this, permissionLauncher),
        AccountEventHandler(AccountContainerFragment(this)),
        profileHandler
    )

    override fun getEventHandler(): EventRouter = presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<BaseScreenBinding>(inflater, R.layout.fragment_account_host, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so it stops collecting when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { model.errorFlow.collect { (activity as BaseActivity?)?.showErrorDialog("", it, null) } }
        // Once the user has loaded, the account overview is the tab's first screen.
        viewLifecycleOwner.lifecycleScope.launch { model.userState.asFlow().collect(DeeplinkHandler(this@AccountHostFragment, 0)) }
        // launchWhenResumed suspends these collectors whenever the fragment is below RESUMED.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed { model.settingsFlowWrapper.collect(DeeplinkHandler(this@AccountHostFragment, 1)) }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed { model.reservationFlowWrapper.collect(DeeplinkHandler(this@AccountHostFragment, 2)) }
        // Read from the activity intent and cleared once shown, so the snackbar shows only once.
        val isOpenAccountScreen = requireActivity().intent.getBooleanExtra("isOpenAccountScreen", false)
        if (isOpenAccountScreen) {
            requireActivity().intent.removeExtra("isOpenAccountScreen")
            (activity as BaseActivity?)?.showSnackbar(
                getString(R.string.your_profile_has_been_updated_successfully), Snackbar.LENGTH_SHORT, null, null
            )
        }
    }

    override fun navigateToHome() {
    }

}
