package app.account.ui

import app.main.BaseBindingFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.datastore.CallbackDispatcher
import app.ui.dialog.autoCleared
import app.device.simCodeIso
import app.extensions.requestFocusWithKeyboard
import app.main.CountryViewModel
import app.phone.regionCodeOf
import app.screens.attachNavigationBar
import app.screens.setupModalToolbar
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.DuoPhoneNumberModalBinding
import fr.drameza.memberapp.features.main.account.UserAccountSharedViewModel
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_phone_number.EditPhoneNumberViewModel
import fr.metabolik.memberapp.R

class EditPhoneNumberFragment : BaseBindingFragment<DuoPhoneNumberModalBinding>() {
    private var binding: DuoPhoneNumberModalBinding by autoCleared()
    val editPhoneNumberViewModel: EditPhoneNumberViewModel by viewModels()

    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()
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
            setupModalToolbar(appbar.toolbar, false, null)
            appbar.title.setText(R.string.your_duo_badge)
            attachNavigationBar(root, null)
            // Starts out idle; startValidation switches it to loading.
            layoutConfirm.btnValidate.setLoading(false)
            // INVISIBLE rather than GONE, so the hidden cancel button still takes up layout space.
            layoutConfirm.btnCancel.visibility = View.INVISIBLE

            val userPhone = mainSharedViewModel.user.phone
            // This is null while the countries LiveData holds no value yet.
            val countryCode = duoPhoneViewModel.countries.value?.isoCode
            phoneNumberInput.apply {
                phoneListener = DuoPhoneListenerCollector(
                    this@EditPhoneNumberFragment,
                    this@EditPhoneNumberFragment.binding
                )
                this.countryCode = countryCode
                setPhoneNumber(userPhone)
            }
            // Each load action puts the button into loading and then runs validation.
            layoutConfirm.btnValidate.setOnLoadAction { startValidation(this@EditPhoneNumberFragment) }
            phoneNumberInput.edittextPhone.requestFocusWithKeyboard(layoutConfirm.btnValidate)
            // Country from the profile phone number, else the device's SIM country
            val countryName =
                regionCodeOf(mainSharedViewModel.user.samUser.profile.phone)
                    ?: requireContext().simCodeIso
            // The ISO codes are compared case-insensitively, so "gb" matches "GB". With no match,
            // the current country selection is left unchanged.
            val profileDuoCountryName =
                duoPhoneViewModel.countryFlags.find { it.isoCode?.uppercase() == countryName.uppercase() }
            profileDuoCountryName?.run {
                duoPhoneViewModel.mutableCountries.value = this
            }
            // Tied to the view lifecycle, so it is removed when the view is destroyed. Once
            // active, it also receives the latest value, including one set just above.
            duoPhoneViewModel.countries.observe(
                viewLifecycleOwner,
                Observer(CallbackDispatcher(this@EditPhoneNumberFragment))
            )
        }
        // collect suspends, so each flow needs its own coroutine, otherwise the second would never
        // start.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            EditPhoneNumberStateCollector(this@EditPhoneNumberFragment).collect()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            UserAccountStateCollector(this@EditPhoneNumberFragment).collect()
        }
    }

    companion object {
        @JvmStatic
        fun startValidation(fragment: EditPhoneNumberFragment) {
            // Loading is shown before validation starts.
            fragment.binding.layoutConfirm.btnValidate.setLoading(true)
            fragment.validatePhoneNumber()
        }
    }
}
