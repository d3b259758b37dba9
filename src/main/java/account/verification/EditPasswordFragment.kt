/*
 * Runs the pin-code step of a password change: it shows the user's e-mail, offers a phone option
 * only when a phone number exists, and sends an e-mail code as soon as the view is created. Both
 * code requests set the view model's passwordVisible flag to match the channel, false for e-mail
 * and true for phone. Four view-model flows are collected while the view is started. Digits typed
 * into the pin view reach the pinCode field through an input listener.
 */
package account.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.event.UiEvent
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_password.EditPasswordViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import ui.binding.PinCodeBinding
import app.ui.dialog.viewBinding

@AndroidEntryPoint
class EditPasswordFragment : HiltFragment<UiEvent>() {
    /** Shows this sheet in the given manager (AccountEventHandler's call form). */
    fun open(fragmentManager: androidx.fragment.app.FragmentManager) = showIn(fragmentManager)

    /**
     * Scoped to the host activity, so the user read here is shared with other screens of that
     * activity.
     */
    val sharedViewModel: MainSharedViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so its state is discarded with it.
     */
    val passwordViewModel: EditPasswordViewModel by viewModels()

    @JvmField
    var analyticsEventBuffer: app.analytics.AnalyticsEventBuffer? = null

    /**
     * Stays empty until the input listener receives a non-empty code.
     */
    @JvmField
    var pinCode: String = ""

    var binding: PinCodeBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before onViewCreated, which reads binding, so the binding must be assigned here
        // first.
        binding = PinCodeBinding.inflate(inflater, container)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.navigationBar.toolbar)

        binding.navigationBar.setTitle(getString(R.string.change_password))

        // E-mail is shown first because onViewCreated ends by requesting the e-mail code.
        binding.emailOrPhoneText.text = sharedViewModel.user.samUser.email

        // A null or blank phone hides the option, for example "" or "  ", since requestSmsCode
        // would do nothing for either.
        if (sharedViewModel.user.samUser.profile.phone.isNullOrBlank()) {
            binding.btnOtherOption.visibility = View.GONE
        } else {
            binding.btnOtherOption.visibility = View.VISIBLE
        }

        binding.btnOtherOption.text = getString(R.string.verify_by_num_phone)

        // Sends a new code, by SMS in phone mode and by e-mail otherwise.
        binding.btnResendPinCode.setOnClickListener(ClickActionListener(this, 0))

        // Hiding the button after one tap lets the SMS switch happen once per view.
        binding.btnOtherOption.setOnClickListener {
            requestSmsCode()

            binding.btnOtherOption.visibility = View.GONE
        }

        binding.pinCodeView.inputCallback = account.verification.VerificationInputListener(this)

        // Each collection runs only while the view is at least STARTED; it is cancelled below that
        // state and restarts when the view returns to it.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                passwordViewModel.mutableErrorState.collect(UiStateCollector(this@EditPasswordFragment, 0))
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                passwordViewModel.newPassword.collect(UiStateCollector(this@EditPasswordFragment, 1))
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                passwordViewModel.confirmation.collect(UiStateCollector(this@EditPasswordFragment, 2))
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                passwordViewModel.submitState.collect(UiStateCollector(this@EditPasswordFragment, 3))
            }
        }

        // Because this is in onViewCreated, every recreation of the view sends another e-mail
        // code.
        requestEmailCode()
    }

    /**
     * Does nothing for a null or blank phone; otherwise it switches the description and the shown
     * contact to the phone before asking the view model for the code.
     */
    fun requestSmsCode() {
        sharedViewModel.user.samUser.profile.phone?.let { phone ->
            if (phone.isBlank()) return

            passwordViewModel.passwordVisible = true

            binding.descriptionText.setText(R.string.validation_by_phone_desc)

            binding.emailOrPhoneText.text = phone

            passwordViewModel.validatePinCodeByPhone(phone)
        }
    }

    /**
     * Resets passwordVisible to false, undoing a previous switch to phone.
     */
    fun requestEmailCode() {
        passwordViewModel.passwordVisible = false

        val email = sharedViewModel.user.samUser.email

        passwordViewModel.sendPinCodeByEmail(email)
    }

    private fun backToPreviousPage() {
        dismiss()
    }
    /**
     * Keeps only non-empty input, so an empty callback leaves the previous pinCode unchanged.
     */
    inner class VerificationInputListener : (String) -> Unit {
        override fun invoke(code: String) {
            if (code.isNotEmpty()) {
                pinCode = code
            }
        }
    }
}
