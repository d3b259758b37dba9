package app.account.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import apis.UiResource
import app.toolbar.setupToolbar
import app.ui.dialog.autoCleared as bindingOuter
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.account.edit_user_info.email_validation.EmailValidationViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ui.binding.PinCodeValidationBinding

class EditEmailFragment : InjectableFragment<PinCodeValidationBinding>() {

    companion object {
        // Показывает прогресс, пока ресурс загружается.
        inline fun VerifyCodeObserver(editEmailFragment: EditEmailFragment) = FlowCollector<UiResource<*>> {
            editEmailFragment.binding.progress.visibility =
                if (it is UiResource.Loading) View.VISIBLE else View.GONE
        }

    }

    override var binding: PinCodeValidationBinding by bindingOuter()

    val emailViewModel: EmailValidationViewModel by viewModels()
    val mainSharedViewModel: MainSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = PinCodeValidationBinding.bind(
            inflater.inflate(
                R.layout.fragment_edit_email,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This local binding shadows the property, so later lines reach the property through
        // this@EditEmailFragment.
        val binding = PinCodeValidationBinding.bind(binding.root)

        setupToolbar(binding.toolbar)

        // Without the argument the email is empty, yet it is still shown and sent on resend.
        val email = arguments?.getString("KEY_NEW_EMAIL") ?: ""

        this@EditEmailFragment.binding.validationByText.text = email
        this@EditEmailFragment.binding.resendButton.setOnClickListener {
            emailViewModel.sendPinCodeByEmail(email)
        }
        this@EditEmailFragment.binding.pinCodeView.setOnInputFinished {
            emailViewModel.pinCodeValidate(it)
        }

        // Collection runs only while the view is at least STARTED and restarts on each return to
        // STARTED.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                emailViewModel.validationState
                    .collect(VerifyCodeObserver(this@EditEmailFragment))
            }
        }

        // Both streams drive the same progress view, so the last emission from either decides
        // visibility.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                emailViewModel.resendState
                    .collect(VerifyCodeObserver(this@EditEmailFragment))
            }
        }

    }
}
