package app.account.editphone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import core.CountryViewModel
import app.main.FunctionObserverAdapter
import countries.CountryFlag
import databinding.FragmentEditTelephoneBinding
import app.ui.dialog.autoCleared
import extensions.createAppBar
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_phone_number.EditPhoneNumberViewModel
import functions.ValidateAction
import helpers.AppUtils
import java.util.Locale
import kotlinx.coroutines.launch
import layout.LifecycleViewObserver
import utils.DimensionUtils

class EditPhoneNumberFragment :
    BaseEditBottomSheet<Any>() {
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // The view must not be attached here; the container returns it.
        binding = FragmentEditTelephoneBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appBar = binding.appbar.toolbar
        createAppBar(appBar)
        binding.layoutConfirm.btnValidate.setLoading(false)

        val user = mainViewModel.currentUser().getPhone()
        // Reads the selection before the preselect loop below, so the input first gets the earlier
        // choice. The observer further down delivers any newer one.
        val value1: CountryFlag? = thirdViewModel.selectedCountry.value
        val countryCode = value1?.countryCode

        val phoneNumberInput = binding.phoneNumberInput
        phoneNumberInput.onCountryClick = PhoneInputCallback(this, 0)
        phoneNumberInput.countryCode = countryCode
        phoneNumberInput.setPhoneNumber(user)

        binding.layoutConfirm.btnValidate.setOnLoadAction(ValidateAction(this, 15))

        binding.layoutConfirm.btnCancel.setOnClickListener(ClickListener(this, 0))

        com.bumptech.glide.d_2.P0(
            binding.phoneNumberInput.edittextPhone,
            binding.layoutConfirm.btnValidate
        )

        // Prefers the region of the saved phone number. If none can be found, it falls back to the
        // device's country.
        var phone: String? = AppUtils.regionFromPhone(mainViewModel.currentUser().getSamUser().profile.getPhone())
        if (phone == null) {
            val requireActivity: Context = requireContext()
            phone = DimensionUtils.deviceCountryCode(requireActivity)
        }
        val flagCodeDefault = thirdViewModel
        val listFlagCode = CountryViewModel.countries()
        // Preselects the first country whose code matches the detected one
        for (countryFlag in listFlagCode) {
            // Compares upper-cased with Locale.ROOT, so the match ignores case and the device
            // language. If nothing matches, the selection is left unchanged.
            val flagCode = countryFlag.countryCode?.uppercase(Locale.ROOT)
            if (flagCode == phone.uppercase(Locale.ROOT)) {
                flagCodeDefault.mutableSelectedCountry.j(countryFlag)
                break
            }
        }

        // LiveData sends the current value once the view is started, so a preselection made above
        // still reaches the handler.
        flagCodeDefault.selectedCountry.observe(
            getViewLifecycleOwner(),
            FunctionObserverAdapter(
                5, EditPhoneNumberHandler(this, 0)
            )
        )

        mainViewModel.userState.observe(
            getViewLifecycleOwner(), FunctionObserverAdapter(
                5, EditPhoneNumberHandler(
                    this, 1
                )
            ))
        // Starts on the fragment's lifecycleScope. The collector then ties itself to the view's
        // lifecycle.
        lifecycleScope.launch(block = LifecycleCollector(this))
        LifecycleViewObserver(requireContext(), this.getViewLifecycleOwner().lifecycle, binding.root,
            EditPhoneNumberHandler(this, 2)
        )
    }

    public final val phoneViewModel: EditPhoneNumberViewModel by viewModels()
    private val thirdViewModel: CountryViewModel by activityViewModels()
    val mainViewModel: MainSharedViewModel by activityViewModels()

    /**
     * autoCleared releases the binding with the view, so it must not be read after the view is
     * destroyed.
     */
    var binding: FragmentEditTelephoneBinding by autoCleared()

}
