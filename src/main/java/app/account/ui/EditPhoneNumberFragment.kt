/*
 * Lets the user edit their phone number, prefilled from the signed-in user and a country taken
 * from the profile number or the device. Pressing validate calls startValidation, which shows
 * loading and then validatePhoneNumber. The save result comes back through
 * EditPhoneNumberStateCollector to UserInfoCollector, while UserAccountStateCollector hands shared
 * account events to DuoCreateCollector. The selected country is kept in an activity-scoped view
 * model, so other screens of the same activity share it.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import callbacks.CallbackDispatcher
import app.main.FunctionObserverAdapter
import app.ui.dialog.autoCleared
import app.event.UiEvent
import app.main.CountriesViewModel
import app.main.CountryViewModel
import app.ui.input.bindSubmitButton
import device.LocaleUtils
import extensions.hideKeyboard
import extensions.setEnabledRecursive
import layout.LifecycleViewObserver
import app.phone.regionCodeOf
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.DuoPhoneNumberModalBinding
import fr.drameza.memberapp.features.main.account.UserAccountSharedViewModel
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_phone_number.EditPhoneNumberViewModel
import fr.metabolik.memberapp.R

class EditPhoneNumberFragment : HiltFeatureFragment<UiEvent>() {
    /**
     * Assigned in onCreateView and cleared by autoCleared, so it should only be read while the
     * view exists.
     */
    var binding: DuoPhoneNumberModalBinding by autoCleared()

    @JvmField
    var navigator: app.analytics.AnalyticsEventBuffer? = null

    // The root locked while the number is saved (UserInfoCollector).
    @JvmField
    var container: View? = null

    /**
     * Re-enables container and every view under it; does nothing while container is null.
     */
    fun hideContainer() {
        container?.setEnabledRecursive(true)
    }
    /**
     * Scoped to this fragment; the three below are shared with the activity, so the user and the
     * selected country are whatever other screens of the activity stored there.
     */
    val editPhoneNumberViewModel: EditPhoneNumberViewModel by viewModels()

    val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    val userAccountSharedViewModel: UserAccountSharedViewModel by activityViewModels()
    private val duoPhoneViewModel: CountryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DuoPhoneNumberModalBinding.inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setupToolbar(appbar.toolbar, false)
            appbar.title.setText(R.string.your_duo_badge)
            // Each time the observer reports a bottom value, the root's bottom padding becomes
            // that value and its other sides are set to zero.
            LifecycleViewObserver(requireContext(), viewLifecycleOwner.lifecycle, root) { _, bottom ->
                root.setPadding(0, 0, 0, bottom)
            }
            layoutConfirm.btnValidate.setLoading(false)
            layoutConfirm.btnCancel.visibility = View.INVISIBLE

            val userPhone = mainSharedViewModel.user.phone
            // Read once here, so it may be null if no country is selected yet; the country lookup
            // below runs afterwards.
            val countryCode = duoPhoneViewModel.countries.value?.isoCode
            phoneNumberInput.apply {
                phoneListener = LoadingButtonCallback(
                    this@EditPhoneNumberFragment,
                    this@EditPhoneNumberFragment.binding
                )
                this.countryCode = countryCode
                setPhoneNumber(userPhone)
            }
            layoutConfirm.btnValidate.setOnLoadAction { startValidation(this@EditPhoneNumberFragment) }
            phoneNumberInput.edittextPhone.requestFocus()
            phoneNumberInput.edittextPhone.bindSubmitButton(layoutConfirm.btnValidate)
            // Country from the profile phone number, else the device's SIM country
            val countryName =
                regionCodeOf(mainSharedViewModel.user.samUser.profile.phone)
                    ?: LocaleUtils.defaultCountryCode(requireContext())
            // Matches ISO codes case-insensitively, so "fr" matches "FR"; an entry with a null
            // isoCode never matches, and with no match the shared selection is left unchanged.
            val profileDuoCountryName =
                CountriesViewModel.getCountryFlags().find { it.isoCode?.uppercase() == countryName.uppercase() }
            profileDuoCountryName?.run {
                duoPhoneViewModel.mutableCountries.value = this
            }
            // LiveData hands a new observer its current value once the view is started, so the
            // country set just above is delivered to this observer too.
            duoPhoneViewModel.countries.observe(
                viewLifecycleOwner,
                FunctionObserverAdapter(9, CallbackDispatcher(this@EditPhoneNumberFragment, 9))
            )
        }
        // Both collectors pause while the view is below STARTED and are cancelled with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            EditPhoneNumberStateCollector(this@EditPhoneNumberFragment).collect()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            UserAccountStateCollector(this@EditPhoneNumberFragment).collect()
        }
    }

    /**
     * Saves the typed number as the user's phone; on success UserInfoCollector creates the duo.
     */
    fun validatePhoneNumber() {
        // The result is not returned here; it arrives through
        // editPhoneNumberViewModel.phoneNumber, which EditPhoneNumberStateCollector collects.
        val phoneNumberData = binding.phoneNumberInput.getPhoneNumberData()
        val userId = mainSharedViewModel.user.samUser.userId.toString()
        editPhoneNumberViewModel.updatePhoneNumber(userId, phoneNumberData)
        view?.hideKeyboard()
    }

    companion object {
        @JvmStatic
        fun startValidation(fragment: EditPhoneNumberFragment) {
            // Loading is shown before the request starts, so the button is already in its loading
            // state while validatePhoneNumber runs.
            fragment.binding.layoutConfirm.btnValidate.setLoading(true)
            fragment.validatePhoneNumber()
        }

        /** After a result: the button can be pressed again and the screen is unlocked. */
        @JvmStatic
        fun resetValidation(fragment: EditPhoneNumberFragment) {
            fragment.binding.layoutConfirm.btnValidate.setLoading(true)
            fragment.hideContainer()
        }
    }
}
