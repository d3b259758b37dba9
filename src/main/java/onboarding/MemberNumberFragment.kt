package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import apis.UiResource
import app.event.ForgotPasswordClicked
import app.event.PinEvent
import app.event.SubmitClicked2
import app.ui.dialog.autoCleared
import app.ui.input.FieldTextWatcher
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import ui.binding.FragmentMemberNumberBinding

/**
 * The member identifies with the membership number: the number is looked up like a scanned badge,
 * and RegistrationActions (0) takes the result to the contact screen or the message screen.
 */
class MemberNumberFragment : HiltFragmentBaseF<PinEvent>() {

    // Read by FieldTextWatcher (10) and RegistrationActions.
    var binding: FragmentMemberNumberBinding by autoCleared()
    val memberViewModel: MemberRegistrationSharedViewModel by activityViewModels()
    @JvmField val onboardingViewModel = activityViewModels<OnboardingSharedViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMemberNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.navigationBar.toolbar)
        applyWindowInsets(binding.root, binding.navigationBar)
        binding.navigationBar.setTitle(getString(R.string.enter_the_membership_number))

        // Enabled from six characters on (FieldTextWatcher 10).
        binding.loadingButton.setLoading(false)
        binding.memberNumberInput.addTextChangedListener(FieldTextWatcher(this, 10))
        binding.loadingButton.setOnLoadAction {
            memberViewModel.setSelection(TYPE_MEMBER_NUMBER, binding.memberNumberInput.text.toString().trim())
        }
        binding.btnLostNumber.setOnClickListener { emitEvent(SubmitClicked2.INSTANCE) }

        // The identification's result (RegistrationActions 0).
        viewLifecycleOwner.lifecycleScope.launch { observeSecondaryRegistration(this@MemberNumberFragment) }
        // The member's done state: an error is reported (RegistrationActions 1).
        viewLifecycleOwner.lifecycleScope.launch { collectRegistrationUpdates(this@MemberNumberFragment) }
        // Screen moves asked for by id (NavControl).
        viewLifecycleOwner.lifecycleScope.launch { collectLifecycle() }
        // A signed-in user's PIN goes out straight away (RegistrationActions 0): it opens the member PIN screen.
        viewLifecycleOwner.lifecycleScope.launch {
            memberViewModel.stepStateFlow.collect { if (it is UiResource.Success) emitEvent(ForgotPasswordClicked.INSTANCE) }
        }
    }

    /**
     * The request is over: the button shows its label again.
     */
    fun startLoading() {
        binding.loadingButton.setLoading(true)
    }

    companion object {
        // The identification type sent with a typed membership number (a badge sends "passid").
        const val TYPE_MEMBER_NUMBER = "adherent_number"

        @JvmStatic
        fun newInstance(isSignUp: Boolean, isSentByEmail: Boolean, isSentByPhone: Boolean) = MemberNumberFragment().apply {
            arguments = bundleOf("KEY_IS_SIGN_UP" to isSignUp, "KEY_IS_SENT_BY_EMAIL" to isSentByEmail, "KEY_IS_SENT_BY_PHONE" to isSentByPhone)
        }

        /**
         * The result of the kinds above 2 of RegistrationActions: an error is reported like kind 1.
         */
        @JvmStatic
        fun onMemberRegistrationResult(fragment: MemberNumberFragment, resource: UiResource<*>) {
            if (resource is UiResource.Error) {
                fragment.startLoading()
                fragment.handleHttpError(resource.httpException, resource.message, null)
            }
        }
    }
}
