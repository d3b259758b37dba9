/*
 * Base fragment that shares one activity-scoped MainSharedViewModel and starts pass requests for
 * this device. handlePassState checks NFC support and wallet availability, then either asks the
 * model to search clubs or shows a bottom sheet. It also stores a paywall flag that requestPassId
 * later reads to pick between a duo pass and a single pass. When the view is created, two
 * lifecycle-bound collectors start listening to the model's flows.
 */
package app.account

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.device.isNfcSupported
import app.device.isWalletInstalled
import apis.UiResource
import app.event.UiEvent
import app.main.createDuoPassId
import app.main.CreatePassIdAction
import app.main.EventViewModel
import app.screens.BaseBottomSheet
import app.screens.InstallWalletBottomSheet
import app.screens.NfcIncompatibleFragment
import device.DimensionUtils
import fr.drameza.memberapp.MainSharedViewModel
import kotlinx.coroutines.launch

// Base fragment bound to the shared MainSharedViewModel; requests passes for this device.
abstract class BaseSharedFragment<E : UiEvent> : EventViewModel<E>() {
    /**
     * Written only by handlePassState. requestPassId reads it: true leads to createDuoPassId,
     * false leads to CreatePassIdAction.
     */
    var paywallShown: Boolean = false
    /**
     * Scoped to the activity's ViewModelStore, so every fragment in the same activity gets the
     * same MainSharedViewModel. It is resolved on the first getMainModel call, and requireActivity
     * throws if the fragment is not attached at that point.
     */
    val sharedModelHolder =
        ViewModelLazy(
            MainSharedViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras },
        )

    abstract fun onAccountIdLoaded(accountId: String?)

    fun getMainModel(): MainSharedViewModel {
        return sharedModelHolder.value
    }

    open fun onModelReady() {}

    // The shared loader shows while a pass request runs (DeviceCheckCollector, PassIdCollector).
    fun showLoading() = getMainModel().showLoading()

    fun hideLoading() = getMainModel().hideLoading()

    fun showError(httpException: UiResource.Error.HttpException, message: String, onReload: (() -> Unit)?) =
        handleHttpError(httpException, message, onReload)

    /**
     * The flag is stored before any checks, so it holds even when a sheet is shown instead of a
     * search. A club search runs when NFC is supported and either the user has an in-app pass or a
     * wallet is installed. Otherwise the install-wallet sheet is shown, or the NFC-incompatible
     * sheet when NFC is missing.
     */
    fun handlePassState(shown: Boolean) {
        paywallShown = shown
        val context = requireContext()
        if (isNfcSupported(context)) {
            val user = getMainModel().getUser()
            val hasWallet = user.isInAppPassAvailable
            if (hasWallet) {
                val mainModel: MainSharedViewModel = getMainModel()
                val context = requireContext()
                mainModel.searchClubs(DimensionUtils.getDeviceCode(context))
            } else {
                val context = requireContext()
                if (isWalletInstalled(context)) {
                    val mainModel = getMainModel()
                    val context = requireContext()
                    mainModel.searchClubs(DimensionUtils.getDeviceCode(context))
                } else {
                    val installSheet: BaseBottomSheet = InstallWalletBottomSheet()
                    val fragmentManager: FragmentManager = getChildFragmentManager()
                    installSheet.showIn(fragmentManager)
                }
            }
        } else {
            val sheet: BaseBottomSheet = NfcIncompatibleFragment()
            val fragmentManager2: FragmentManager = getChildFragmentManager()
            sheet.showIn(fragmentManager2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each collector gets its own coroutine because each collect suspends until cancelled.
        // Both run under repeatOnLifecycle(STARTED), so collection restarts on every start and
        // stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { LifecycleCollectY(this@BaseSharedFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { LifecycleCollectZ(this@BaseSharedFragment).run() }
    }

    companion object {
        /** The name the device check callbacks call requestPassId by. */
        @JvmStatic
        fun refreshData(fragment: BaseSharedFragment<*>) = requestPassId(fragment)

        @JvmStatic
        fun requestPassId(baseSharedFragment: BaseSharedFragment<*>) {
            // The device code is read synchronously because requireContext needs an attached
            // fragment. The request itself runs in the model's viewModelScope, so it continues
            // after the fragment's view is gone.
            if (baseSharedFragment.paywallShown) {
                val mainSharedViewModel: MainSharedViewModel = baseSharedFragment.getMainModel()
                val context: Context = baseSharedFragment.requireContext()
                val deviceCode: String = DimensionUtils.getDeviceCode(context)
                mainSharedViewModel.viewModelScope.launch {
                    createDuoPassId(mainSharedViewModel, deviceCode)
                }
            } else {
                val mainSharedViewModel2: MainSharedViewModel = baseSharedFragment.getMainModel()
                val context2: Context = baseSharedFragment.requireContext()
                val deviceCode2: String = DimensionUtils.getDeviceCode(context2)
                mainSharedViewModel2.viewModelScope.launch {
                    CreatePassIdAction(mainSharedViewModel2, deviceCode2).run()
                }
            }
        }
    }
}
