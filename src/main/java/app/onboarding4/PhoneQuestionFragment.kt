/*
 * Onboarding step for the phone number. It reads the saved phone from formData and takes the
 * country from that number or, failing that, from the device. It selects the matching flag in the
 * activity-scoped CountryViewModel and fills the phone input. Next writes the input back to
 * formData, tracks the step and emits NextStepRequired with the current step. Changes to the
 * country list are observed for the life of the view.
 */
package app.onboarding4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.account.editphone.ButtonStateListener
import app.account.editphone.ClickListener
import app.event.UiEvent
import app.event.NextStepRequired
import app.main.CountriesViewModel
import app.main.CountryViewModel
import app.main.FunctionObserverAdapter
import callbacks.CallbackDispatcher
import databinding.FragmentQuestionPhoneBinding
import device.LocaleUtils
import fr.metabolik.memberapp.R
import fragmentext.autoCleared
import utils.AppUtils

class PhoneQuestionFragment : HiltBaseFragmentE<UiEvent>() {
    companion object

    var binding: FragmentQuestionPhoneBinding by autoCleared(this)

    /**
     * Activity-scoped, so the selected country is shared with other fragments of the same
     * activity.
     */
    val viewModel2: CountryViewModel by activityViewModels()

    /** The analytics label of this step, for the skip button's listener. */
    fun analyticsParams(): String = stepTitle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionPhoneBinding.bind(inflater.inflate(R.layout.fragment_question_phone, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.largeNavigationBar.toolbar)
        applyWindowInsets(binding.root, binding.largeNavigationBar)
        binding.largeNavigationBar.apply {
            setTitle(question_1)
            setBadgeTitle(stepProgress)
        }

        binding.layoutConfirm.btnValidate.text = nextButtonLabel
        binding.layoutConfirm.btnCancel.visibility = if (!isSkipButtonHidden) View.VISIBLE else View.INVISIBLE

        val phoneNumber  = onboardingViewModel.formData.phone
        // Falls back to the device's country when the saved number has no region.
        val phoneCountryCode = AppUtils.regionCodeOf(phoneNumber) ?: LocaleUtils.defaultCountryCode(requireContext())

        val cv = viewModel2
        // Matches isoCode case-insensitively, so "fr" matches "FR". If no flag matches, the
        // current selection is left as it was.
        CountriesViewModel.getCountryFlags().firstOrNull{it.isoCode?.uppercase() == phoneCountryCode.uppercase()}?.run { cv.mutableCountries.value = this }

        binding.apply {
            phoneNumberInput.phoneListener = ButtonStateListener(this@PhoneQuestionFragment,2)
            phoneNumberInput.countryCode = phoneCountryCode
            phoneNumberInput.setPhoneNumber(phoneNumber)
        }

        // Next keeps the number (E.164 when it parses) and moves on.
        binding.layoutConfirm.btnNext.setOnClickListener {
            // Overwrites the saved phone on every Next, even if the number did not change.
            onboardingViewModel.formData.phone = binding.phoneNumberInput.getPhoneNumberData()
            trackEvent("InputPhoneQuestionnaire", "Next", stepTitle)
            emitEvent(NextStepRequired(currentStep))
        }

        // The skip listener is told apart by 16.
        binding.layoutConfirm.btnCancel.setOnClickListener(ClickListener(this,16))

        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed.
        cv.countries.observe(viewLifecycleOwner, FunctionObserverAdapter(18, CallbackDispatcher(this,29)))

    }
}
