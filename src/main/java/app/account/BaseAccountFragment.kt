/*
 * Base bottom sheet for account screens, sharing the activity-scoped MainSharedViewModel with the
 * host. Once the view exists, it starts CollectQY and a PassIdFlowCollector on passIdFlowWrapper,
 * both stopped when the view is destroyed. showAccountDialog marks the fragment ready and checks
 * the device before searching clubs. refreshData reads that flag to choose between duo pass
 * creation and plain pass creation.
 */
package app.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.device.isNfcSupported
import app.device.isWalletInstalled
import app.event.UiEvent
import app.main.CreatePassIdAction
import app.main.createDuoPassId
import device.DimensionUtils
import app.screens.BaseEventBottomSheet
import app.screens.InstallWalletBottomSheet
import app.screens.NfcIncompatibleFragment
import fr.drameza.memberapp.MainSharedViewModel
import kotlinx.coroutines.launch

abstract class BaseAccountFragment<E : UiEvent> : BaseEventBottomSheet<E>() {

    // Its accessor keeps another JVM name, so that getModel() below is the one Java callers see.
    @get:JvmName("model")
    private val model by activityViewModels<MainSharedViewModel>()
    /**
     * Set by showAccountDialog, even when it stops at the NFC check; refreshData uses it to pick
     * createDuoPassId over CreatePassIdAction.
     */
    protected var isReady: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { CollectQY(this@BaseAccountFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { model.passIdFlowWrapper.collect(PassIdFlowCollector(this@BaseAccountFragment)) }
    }

    fun getModel(): MainSharedViewModel = model

    // The request state is shown on the card: loading while a request runs.
    fun showLoading() = onUpdateCardRequesting(true)

    fun hideLoading() = onUpdateCardRequesting(false)

    /**
     * Empty by default; subclasses override it to show the card's request state.
     */
    protected open fun onUpdateCardRequesting(requesting: Boolean) {

    }

    open fun onAccountReady() {

    }

    abstract fun showMessage(message: String?)

    fun showAccountDialog(openOnly:Boolean) {
        isReady = true
        val ctx = requireContext()
        // NFC is checked first; without it, neither the wallet check nor the club search runs.
        if (!isNfcSupported(ctx)) {
            NfcIncompatibleFragment().showIn(childFragmentManager)
            return
        }
        // The install sheet appears only when the in-app pass is unavailable and no wallet is
        // installed; either one leads to the search.
        if (!model.user.isInAppPassAvailable && !isWalletInstalled(ctx)) {
            InstallWalletBottomSheet().showIn(childFragmentManager)
        } else {
            model.searchClubs(DimensionUtils.getDeviceId(ctx))
        }
    }

    companion object {

        @JvmStatic
        fun refreshData(fragment: BaseAccountFragment<*>) {
            val model = fragment.model
            val deviceId = DimensionUtils.getDeviceId(fragment.requireContext())
            if (fragment.isReady) {
                // Launched in the view model's scope, so the work is not cancelled with the
                // fragment's view.
                model.viewModelScope.launch { createDuoPassId(model, deviceId) }
            } else {
                model.viewModelScope.launch { CreatePassIdAction(model, deviceId)() }
            }
        }
    }
}
