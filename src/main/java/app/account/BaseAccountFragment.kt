package app.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.event.UiEvent
import app.screens.BaseEventBottomSheet
import app.screens.InstallWalletBottomSheet
import app.screens.NfcIncompatibleFragment
import fr.drameza.memberapp.MainSharedViewModel
import kotlinx.coroutines.launch

/**
 * Subclasses override the two open hooks to react to request state and readiness; the base does
 * nothing in them.
 */
abstract class BaseAccountFragment<E : UiEvent> : BaseEventBottomSheet<E>() {

    private val model by activityViewModels<MainSharedViewModel>()
    protected var isReady: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors run in the view's lifecycle scope, so they stop when the view is
        // destroyed and restart with a new view.
        viewLifecycleOwner.lifecycleScope.launch { model::isClubsRequesting.collectUsing(::onUpdateCardRequesting) }
        viewLifecycleOwner.lifecycleScope.launch {
            model::mediaFlowWrapper.collectUsing { event ->
                when (event) {
                    is UiMediaSharedEvent.Success -> onAccountReady()
                    is UiMediaSharedEvent.Requesting -> onUpdateCardRequesting(true)
                    is UiMediaSharedEvent.Failed -> {
                        // On failure the requesting state is cleared before the message is shown.
                        onUpdateCardRequesting(false)
                        showMessage(event.message)
                    }
                }
            }
        }
    }

    protected open fun onUpdateCardRequesting(requesting: Boolean) {

    }

    protected open fun onAccountReady() {

    }

    abstract fun showMessage(message: String)

    protected fun showAccountDialog(openOnly:Boolean) {
        // Set before the NFC check, so refreshData takes the continuation path even when NFC is
        // unavailable.
        isReady = true
        val ctx = requireContext()
        if (!ctx.isNfcAvailable) {
            NfcIncompatibleFragment().showIn(childFragmentManager)
            return
        }
        // The wallet sheet appears only when the in-app pass is unavailable and HCE is
        // unsupported; either one alone leads to the club search.
        if (!model.user.isInAppPassAvailable && !ctx.isHceSupported) {
            InstallWalletBottomSheet().showIn(childFragmentManager)
        } else {
            model.searchClubs(deviceId = ctx.deviceId)
        }
    }

    companion object {

        /**
         * requireContext throws if the fragment is not attached.
         */
        fun refreshData(fragment: BaseAccountFragment<*>) {
            if (fragment.isReady) {
                fragment.model.requestUpdatePassIdContinuation(deviceId = fragment.requireContext().deviceId)
            } else {
                fragment.model.requestUpdatePassIdAction(deviceId = fragment.requireContext().deviceId)
            }
        }
    }
}
