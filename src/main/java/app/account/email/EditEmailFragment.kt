/*
 * Shows a pin-code screen that confirms a new email address taken from the fragment arguments.
 * onCreateView inflates the layout and stores its binding, and onViewCreated wires the resend
 * button and the pin-code input to the email view model. It also collects that model's validation
 * and resend state flows while the view is started, and hands each value to a VerifyCodeObserver.
 */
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
import androidx.appcompat.app.AlertDialog
import app.event.UiEvent
import app.ui.dialog.autoCleared as bindingOuter
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.account.edit_user_info.email_validation.EmailValidationViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import ui.binding.PinCodeValidationBinding

class EditEmailFragment : InjectableFragment<UiEvent>() {
    /** Shows this sheet in the given manager (AccountEventHandler's call form). */
    fun open(fragmentManager: androidx.fragment.app.FragmentManager) = showIn(fragmentManager)


    /**
     * Assigned in onCreateView, so nothing may read it before the view exists.
     */
    var binding: PinCodeValidationBinding by bindingOuter()

    fun getPinCodeBinding(): PinCodeValidationBinding = binding

    @JvmField
    var analyticsEventBuffer: app.analytics.AnalyticsEventBuffer? = null

    fun showAlertDialog(title: String, message: String) {
        // requireContext throws if the fragment is detached; the OK button has no listener, so
        // pressing it only dismisses the dialog.
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    val emailViewModel: EmailValidationViewModel by viewModels()
    /**
     * Scoped to the host activity and shared with its other fragments, unlike emailViewModel,
     * which lives with this fragment.
     */
    val mainSharedViewModel: MainSharedViewModel by activityViewModels()

    fun getViewModel() = emailViewModel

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
        // This local binding wraps the same root but shadows the property, so the lines below
        // qualify the property with this@EditEmailFragment.
        val binding = PinCodeValidationBinding.bind(binding.root)

        setupToolbar(binding.toolbar)

        // A missing argument gives an empty string, which is then displayed and also sent to both
        // view model calls.
        val email = arguments?.getString("KEY_NEW_EMAIL") ?: ""

        this@EditEmailFragment.binding.validationByText.text = email
        this@EditEmailFragment.binding.resendButton.setOnClickListener {
            emailViewModel.sendPinCodeByEmail(email)
        }
        this@EditEmailFragment.binding.pinCodeView.setOnInputFinished {
            emailViewModel.pinCodeValidate(email, it)
        }

        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // when the view starts again.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                emailViewModel.validationState
                    .collect(VerifyCodeObserver(this@EditEmailFragment, 0))
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                emailViewModel.resendState
                    .collect(VerifyCodeObserver(this@EditEmailFragment, 1))
            }
        }

    }
}
