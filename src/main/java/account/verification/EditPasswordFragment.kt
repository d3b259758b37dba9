package account.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import common_ui.form_inputs.PinCodeView
import dagger.hilt.android.AndroidEntryPoint
import flow.FlowCollectorHelper
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_password.EditPasswordViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import ui.binding.FragmentEditPasswordBinding
import app.ui.dialog.viewBinding

@AndroidEntryPoint
class EditPasswordFragment : Hilt_EditPasswordFragment() {
    private val sharedViewModel: MainSharedViewModel by activityViewModels()

    private val passwordViewModel: EditPasswordViewModel by viewModels()

    /**
     * Stays empty until the pin view reports a non-empty code.
     */
    private var pinCode: String = ""

    private var binding: FragmentEditPasswordBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditPasswordBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.largeNavigationBar.toolbar)

        binding.largeNavigationBar.title = getString(R.string.change_password)

        binding.validationBy.text = sharedViewModel.user.samUser.email

        // With no usable phone number the phone option is hidden, so it cannot be tapped.
        if (sharedViewModel.user.samUser.profile.phone.isNullOrBlank()) {
            binding.layoutValidationOtherOption.visibility = View.GONE
        } else {
            binding.layoutValidationOtherOption.visibility = View.VISIBLE
        }

        binding.validationOtherOption.text = getString(R.string.verify_by_num_phone)

        // Sends the last finished code, which is still empty if none was entered yet.
        binding.resendPinCode.setOnClickListener {
            passwordViewModel.validatePinCodeByEmail(pinCode = pinCode)
        }

        binding.validationOtherOption.setOnClickListener {
            showPhoneValidation()

            // Hidden after one tap, so phone validation is requested at most once per view.
            binding.validationOtherOption.visibility = View.GONE
        }

        binding.pinCodeValidation.setOnInputFinished(VerificationInputListener())

        // collect never returns, so each flow needs its own launch; collection stops and restarts
        // with the view lifecycle.
        lifecycleScope.launch {
            FlowCollectorHelper.repeatOnLifecycle(viewLifecycleOwner) {
                passwordViewModel.errorState.collect {
                    // An empty message means no error, so no toast is shown.
                    if (it.isNotEmpty()) {
                        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        lifecycleScope.launch {
            FlowCollectorHelper.repeatOnLifecycle(viewLifecycleOwner) {
                passwordViewModel.newPassword.collect {
                    if (it.hasError) {
                        val error = it.error?.asString(requireContext())

                        if (!error.isNullOrEmpty()) {
                            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            FlowCollectorHelper.repeatOnLifecycle(viewLifecycleOwner) {
                passwordViewModel.confirmation.collect {
                    if (it.hasError) {
                        val error = it.error?.asString(requireContext())

                        if (!error.isNullOrEmpty()) {
                            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            FlowCollectorHelper.repeatOnLifecycle(viewLifecycleOwner) {
                passwordViewModel.submitState.collect {
                    // Only Success leaves the screen; other states are ignored here.
                    if (it == RequestState.Success) {
                        backToPreviousPage()
                    }
                }
            }
        }

        // Runs on every view creation, so a new email code is requested each time the view is
        // rebuilt.
        showEmailValidation()
    }

    private fun showPhoneValidation() {
        // A null or blank number leaves the screen in email mode.
        sharedViewModel.user.samUser.profile.phone?.let { phone ->
            if (phone.isBlank()) return

            passwordViewModel.passwordVisible = true

            binding.validationDescription.setText(R.string.validation_by_phone_desc)

            binding.validationBy.text = phone

            passwordViewModel.validatePinCodeByPhone(phone)
        }
    }

    private fun showEmailValidation() {
        passwordViewModel.passwordVisible = false

        val email = sharedViewModel.user.samUser.email

        passwordViewModel.sendPinCodeByEmail(email)
    }

    private fun backToPreviousPage() {
        onNavigationIconClick()
    }
    inner class VerificationInputListener : PinCodeView.HandleInputFinished {
        override fun onFinished(code: String) {
            // An empty code keeps the previously stored pinCode.
            if (code.isNotEmpty()) {
                pinCode = code
            }
        }
    }
}
