/*
 * Shows the member's e-mail or phone, lets them pick where the PIN goes, and moves them on by
 * emitting PinEvents. Which contact is shown, and which buttons appear, follow the shared
 * availableContactMode. A click stores chosenDataMode before calling sendCode, which branches on
 * it. The mutableCodeState collector picks the next screen from the send result.
 * ViewModelLifecycleCollector and the stepState collector run only while the view is at least
 * STARTED.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.dialog.autoCleared
import app.event.ChooseClubClicked
import app.event.ConfirmClicked
import app.event.ExitClicked
import app.event.PinEvent
import app.event.VerifyClicked
import androidx.lifecycle.viewModelScope
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import apis.UiResource
import ui.binding.FragmentIdentificationBinding
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.repeatOnLifecycle

class IdentificationFragment : HiltFragmentBaseB<PinEvent>() {
    /**
     * Scoped to the activity, so any fragment of the same activity that asks for it gets this
     * instance, with its member, modes and code state.
     */
    internal val viewModel: MemberRegistrationSharedViewModel by activityViewModels()
    private var binding: FragmentIdentificationBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentIdentificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            navigationBar.toolbar.apply {
                setupToolbar(this)
            }

            applyWindowInsets(binding.root, navigationBar)

            val member = viewModel.member

            // With no member loaded the when below is skipped, and the layout's default texts and
            // visibilities stay as they are.
            if (member != null)
                // All shows the e-mail plus a second button with the phone number on its own line.
                // Email and Phone each show one contact and relabel the wrong-identification
                // button to match.
                when (viewModel.availableContactMode) {
                    DataMode.All -> {
                        tvDesc.text = getString(R.string.confirm_email_guide)
                        tvEmailOrPhone.text = member.mailAdherent
                        btnSendByPhone.text =
                            getString(
                                R.string.i_prefer_to_receive_my_code_at,
                            ) + "\n" + member.telephoneAdherent
                        btnWrongIdentification.visibility = View.GONE
                        btnSendByPhone.visibility = View.VISIBLE
                        divider.visibility = View.VISIBLE
                    }

                    DataMode.Email -> {
                        tvDesc.text = getString(R.string.confirm_email_guide)
                        tvEmailOrPhone.text = member.mailAdherent
                        btnSendByPhone.visibility = View.GONE
                        btnWrongIdentification.text = getString(R.string.this_is_not_my_email)
                    }

                    DataMode.Phone -> {
                        tvDesc.text = getString(R.string.confirm_phone_guide)
                        tvEmailOrPhone.text = member.telephoneAdherent
                        btnSendByPhone.visibility = View.GONE
                        btnWrongIdentification.text =
                            getString(R.string.this_is_not_my_phone_number)
                    }
                }

            btnConfirm.setOnClickListener {
                // Maps the available mode to the confirm channel: Phone stays Phone, All becomes
                // Email and Email stays Email. With All, the phone is reachable only through
                // btnSendByPhone.
                viewModel.chosenDataMode =
                    when (viewModel.availableContactMode) {
                        DataMode.Phone -> DataMode.Phone
                        DataMode.All -> DataMode.Email
                        else -> viewModel.availableContactMode
                    }
                sendCode()
            }

            btnSendByPhone.setOnClickListener {
                viewModel.chosenDataMode = DataMode.Phone
                sendCode()
            }

            // The message screen (ConfirmClicked).
            btnWrongIdentification.setOnClickListener {
                emitEvent(ConfirmClicked.INSTANCE)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier state when a new one arrives. This
            // collection lasts until the view is destroyed, so it also runs while the view is
            // stopped.
            viewModel.mutableCodeState.collectLatest { codeState ->
                when (codeState) {
                    is UiResource.Loading -> {
                    }

                    is UiResource.Success -> {
                        // Stored credentials lead to VerifyClicked; without them the route is
                        // ExitClicked.
                        if (viewModel.hasStoredCredentials())
                            emitEvent(VerifyClicked.INSTANCE)
                        else {
                            val phone =
                                when (viewModel.availableContactMode) {
                                    DataMode.Email -> {
                                        viewModel.member?.telephoneAdherent
                                    }

                                    else -> null
                                }
                            emitEvent(ExitClicked.INSTANCE)
                        }
                    }

                    is UiResource.Error -> {
                        // Any error leads to the account-not-found screen, whatever the cause.
                        // The message screen: no contact details found.
                        viewModel.memberId = 100
                        emitEvent(ConfirmClicked.INSTANCE)
                    }
                }
            }
        }

        // This collector runs under the view lifecycle owner, like the one above.
        viewLifecycleOwner.lifecycleScope.launch(block = ViewModelLifecycleCollector(this))
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle restarts the stepState collection each time the view reaches
            // STARTED and cancels it when the view falls below that state.
            viewLifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) { viewModel.stepState.collect(ResourceObserver(this@IdentificationFragment)) }
        }

        // Bound to the view lifecycle owner, so the callback is removed with the view. While it is
        // registered, it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The message screen's "trouble" text (2000).
            viewModel.memberId = 2000
            emitEvent(ChooseClubClicked.INSTANCE)
        }
    }

    /**
     * Sends the PIN to the chosen contact; on success ResourceObserver (e-mail) or
     * SecondResourceObserver (SMS) opens the PIN screen.
     */
    private fun sendCode() {
        // The SMS send runs in viewModelScope, so it outlives the view. proceedDirect is cleared
        // before that action is launched.
        if (viewModel.chosenDataMode == DataMode.Phone) {
            viewModel.proceedDirect = false
            viewModel.viewModelScope.launch { SendPinBySmsAction(viewModel)() }
        } else {
            viewModel.sendByEmail()
        }
    }
}
