package app.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.autoCleared
import app.event.PinCodeRequired
import app.main.applyWindowInsets
import app.main.setupToolbar
import app.ui.input.FieldTextWatcher
import com.bumptech.glide.d_2
import fr.drameza.memberapp.databinding.FragmentInputEmailBinding
import fr.drameza.memberapp.features.onboarding.forgot_password.ForgotPasswordViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import oi.c0_2

class InputEmailFragment : HiltFragmentBase<PinCodeRequired>() {
    private var binding: FragmentInputEmailBinding by autoCleared()
    /**
     * Scoped to the activity, so this is the same ForgotPasswordViewModel instance that
     * PinCodeFragment and PasswordInputFragment read.
     */
    private val viewModel: ForgotPasswordViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_input_email, container, false)
        binding = FragmentInputEmailBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.navigationBar.toolbar)
        applyWindowInsets(binding.root, binding.navigationBar)

        binding.etEmail.addTextChangedListener(FieldTextWatcher(binding.btnContinue))
        d_2.P0(binding.etEmail, binding.btnContinue)

        // The button starts idle. From here on, its loading state is driven only by emailState.
        binding.btnContinue.setLoading(false)
        binding.btnContinue.setOnLoadAction(::onContinue)
        lifecycleScope.launch {
            c0_2.R(viewLifecycleOwner) {
                viewModel.emailState.collect { resource ->
                    when (resource) {
                        is Resource.Error -> {
                            binding.btnContinue.setLoading(false)
                            resource.error.showAsToast(requireContext())
                        }

                        is Resource.Loading -> {
                            binding.btnContinue.setLoading(true)
                        }

                        is Resource.Success -> {
                            binding.btnContinue.setLoading(false)
                            // The pair's first and second values become the two navigation
                            // arguments, in that order.
                            findNavController().navigate(
                                InputEmailFragmentDirections.goToResetPassword(
                                    resource.data.first,
                                    resource.data.second,
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun onContinue() {
        // Surrounding whitespace is trimmed before lookup. A blank field reaches findEmail as an
        // empty string.
        viewModel.findEmail(binding.etEmail.text.toString().trim())
    }
}
