/*
 * Lets the user edit their phone number in a sheet. On view creation it prefills the input from
 * the shared user, preselects a country from the stored number or the device locale, and wires the
 * confirm and cancel buttons. Country changes, user updates and the layout's bottom edge are
 * routed to ProfileUpdateHandler under different codes. Meanwhile, LifecycleCollector follows the
 * view model's phone-number state while the view is started. Every observer is bound to the view
 * lifecycle, and binding is cleared with it.
 */
package app.account.editphone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.event.UiEvent
import callbacks.TaskDispatcher
import app.main.CountriesViewModel
import app.main.CountryViewModel
import app.phone.regionCodeOf
import app.ui.input.bindSubmitButton
import extensions.setEnabledRecursive
import country.CountryFlag
import app.main.FunctionObserverAdapter
import databinding.FragmentEditTelephoneBinding
import app.ui.dialog.autoCleared
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_phone_number.EditPhoneNumberViewModel
import java.util.Locale
import kotlinx.coroutines.launch
import layout.LifecycleViewObserver
import device.LocaleUtils

class EditPhoneNumberFragment :
    HiltFragment<UiEvent>() {
    /** Shows this sheet in the given manager (AccountEventHandler's call form). */
    fun open(fragmentManager: androidx.fragment.app.FragmentManager) = showIn(fragmentManager)

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = FragmentEditTelephoneBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appBar = binding.appbar.toolbar
        setupToolbar(appBar)
        binding.layoutConfirm.btnValidate.setLoading(false)

        val user = mainViewModel.user.phone
        // The input gets the country value read before the preselection loop below, so on a first
        // open it may be null. The later preselection reaches the screen through the countries
        // observer.
        val value1: CountryFlag? = thirdViewModel.countries.value
        val countryCode = value1?.isoCode

        val phoneNumberInput = binding.phoneNumberInput
        phoneNumberInput.phoneListener = ButtonStateListener(this, 0)
        phoneNumberInput.countryCode = countryCode
        phoneNumberInput.setPhoneNumber(user)

        binding.layoutConfirm.btnValidate.setOnLoadAction(ValidateAction(this, 15))

        binding.layoutConfirm.btnCancel.setOnClickListener(ClickListener(this, 0))

        binding.phoneNumberInput.edittextPhone.bindSubmitButton(binding.layoutConfirm.btnValidate)

        // The country to preselect is the region of the stored profile number or, when that yields
        // none, the device's default country.
        var phone: String? = regionCodeOf(mainViewModel.user.samUser.profile.phone)
        if (phone == null) {
            val requireActivity: Context = requireContext()
            phone = LocaleUtils.defaultCountryCode(requireActivity)
        }
        val flagCodeDefault = thirdViewModel
        val listFlagCode = CountriesViewModel.getCountryFlags()
        // Preselects the first country whose code matches the detected one
        for (countryFlag in listFlagCode) {
            val flagCode = countryFlag.isoCode?.uppercase(Locale.ROOT)
            if (flagCode == phone.uppercase(Locale.ROOT)) {
                flagCodeDefault.mutableCountries.value = countryFlag
                break
            }
        }

        // Registered after the preselection, so LiveData delivers the latest country, including
        // that preselection, once the view lifecycle is started.
        flagCodeDefault.countries.observe(
            getViewLifecycleOwner(),
            FunctionObserverAdapter(
                5, EditPhoneNumberHandler(this, 0)
            )
        )

        mainViewModel.userLiveData.observe(
            getViewLifecycleOwner(), FunctionObserverAdapter(
                5, ProfileUpdateHandler(
                    this, 1
                )
            ))
        lifecycleScope.launch(block = LifecycleCollector(this))
        // Passes the layout's bottom to ProfileUpdateHandler code 2 on each change.
        LifecycleViewObserver(requireContext(), this.getViewLifecycleOwner().lifecycle, binding.root) { _, bottom ->
            ProfileUpdateHandler(this, 2).invoke(bottom)
        }
    }

    /**
     * phoneViewModel is scoped to this fragment. The country and main view models are shared with
     * the activity, so other fragments of that activity see the preselected country.
     */
    public final val phoneViewModel: EditPhoneNumberViewModel by viewModels()
    private val thirdViewModel: CountryViewModel by activityViewModels()
    val mainViewModel: MainSharedViewModel by activityViewModels()

    var binding: FragmentEditTelephoneBinding by autoCleared()

    @JvmField
    var navigator: app.analytics.AnalyticsEventBuffer? = null

    // The root locked while the update runs (ResourceStateObserver).
    @JvmField
    var loadingView: View? = null

    /**
     * Re-enables loadingView and all its children; does nothing when no view was locked.
     */
    fun hideLoading() {
        loadingView?.setEnabledRecursive(true)
    }

}

// The names the screen's confirm action and update handler are called by.
typealias ValidateAction = callbacks.TaskDispatcher
typealias EditPhoneNumberHandler = ProfileUpdateHandler
