/*
 * Drives the PIN-code entry step of onboarding from the activity-scoped registration view model.
 * The member and their available contact mode decide the description text, the address shown and
 * whether the Skip and fallback buttons appear. Button clicks go to OnboardingClickListener by
 * index, a finished PIN goes to verifyMemberCode, and Skip goes to skipAndNavigateToDashboard.
 * Four view-model flows are then each handed to a VerificationActions instance told apart by a
 * kind number, while collectTags handles navigation requests. The binding is assigned in
 * onCreateView and must exist before onViewCreated reads it.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.event.PinEvent
import app.ui.dialog.autoCleared
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import ui.binding.PinCodeBinding as FragmentInputPinCodeBinding

class PinCodeFragment : HiltFragmentBaseA<PinEvent>() {

    // Read by the Java collectors and click listeners of this screen.
    var binding: FragmentInputPinCodeBinding by autoCleared()

    /**
     * Activity-scoped, so it is the same instance the other onboarding screens use, and its member
     * and flows are shared with them.
     */
    val memberViewModel: MemberRegistrationSharedViewModel by activityViewModels()
    /**
     * Kept as the Lazy itself and exposed as a plain Java field, so Java callers read the view
     * model through its value property.
     */
    @JvmField val onboardingViewModelLazy = activityViewModels<OnboardingSharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInputPinCodeBinding.inflate(inflater,container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.navigationBar.toolbar)
        applyWindowInsets(binding.root, binding.navigationBar)

        // Skip is hidden once the member has stored credentials and is not a guest
        val hasFullIdentity = memberViewModel.hasStoredCredentials() && !memberViewModel.isGuestRole()
        // This is only a first pass: the EmailMode branch below hides Skip whatever this value is.
        binding.btnSkip.isVisible = !hasFullIdentity

        val contact = memberViewModel.member

        // With no member, the texts and the fallback button keep their layout defaults and only
        // the Skip rule above applies.
        if (contact != null) {
        when (memberViewModel.getAvailableContactMode()) {
            ContactMode.EmailMode -> {
                binding.descriptionText.text = getString(R.string.validation_by_email_description)
                binding.emailOrPhoneText.text = contact.mailAdherent

                // Show the fallback button
                   binding.btnOtherOption.isVisible =true
                   // The label text and the member's phone number are split over two lines by the
                   // newline.
                   binding.btnOtherOption.text = getString(R.string.i_prefer_to_receive_my_code_at) + "\n" + contact.telephoneAdherent
                // Hide the "Skip" button
                binding.btnSkip.isVisible = false


            }

            ContactMode.SmsMode -> {
                binding.descriptionText.text = getString(R.string.validation_by_email_description)
                binding.emailOrPhoneText.text = contact.mailAdherent
                binding.btnOtherOption.isVisible = false


            }
            ContactMode.PhoneMode -> {
                binding.descriptionText.text = getString(R.string.validation_by_phone_desc)
                binding.emailOrPhoneText.text = contact.telephoneAdherent
                binding.btnOtherOption.isVisible = false


            }
            // Nothing is changed, so the layout defaults stay in place.
            ContactMode.None -> {   }
        }
        }

       // bind UI events
       binding.btnResendPinCode.setOnClickListener(OnboardingClickListener(this, 0))
       // Index 0 is the resend button and index 1 is the fallback option; OnboardingClickListener
       // decides what each one does.
       binding.btnOtherOption.setOnClickListener(OnboardingClickListener(this, 1))
       binding.pinCodeView.setOnInputFinished{
           // A null code is passed as an empty string, so verifyMemberCode always gets a non-null
           // value; requireContext throws if the fragment is detached when input finishes.
           code: String? -> memberViewModel.verifyMemberCode(requireContext(), code ?: "")
       }
       binding.btnSkip.setOnClickListener { memberViewModel.skipAndNavigateToDashboard() }

        // Each collector gets its own coroutine because collecting suspends. Sharing one coroutine
        // would leave later collectors waiting on earlier ones.
        // Resent by e-mail (0) or SMS (1), the code checked (2), the switch to member (3).
        collect(memberViewModel.stepState, 0)
        collect(memberViewModel.mutableEmailState, 1)
        collect(memberViewModel.mutablePhoneState, 2)
        collect(memberViewModel.mutableNavState, 3)
        // Screen moves asked for by id (NavControl).
        viewLifecycleOwner.lifecycleScope.launch { collectTags() }
    }

    /**
     * Each call launches in the view lifecycle scope. Inside repeatOnLifecycle, collection runs
     * only while the view is at least STARTED, is cancelled on stop and restarts with a new
     * VerificationActions on the next start.
     */
    private fun collect(flow: kotlinx.coroutines.flow.Flow<Any?>, kind: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(VerificationActions(this@PinCodeFragment, kind)) }
        }

    }
}
