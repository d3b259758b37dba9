/*
 * Shows the registration e-mail screen. It greets the member held by the registration view model,
 * pre-fills their e-mail, and registers them with either the typed address or a Google sign-in.
 * Both view models are scoped to the activity, so the member and the state flows are shared with
 * the other onboarding screens. Outcomes come back as three flows, and each is collected in its
 * own view-scoped coroutine and handed to UiResourceCollector with its index.
 */
package onboarding

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.contract.ActivityResultContracts
import app.account.editphone.ClickListener
import androidx.lifecycle.viewModelScope
import app.event.LoginClicked
import app.event.PinEvent
import app.ui.dialog.autoCleared
import com.google.android.gms.auth.api.signin.GoogleSignIn
import textlink.addClickableLink
import validation.bindValidation
import fr.drameza.memberapp.databinding.FragmentMemberInputEmailBinding
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch

class MemberRegistrationFragment : HiltFragmentBaseD<PinEvent>() {

    // Read by UiResourceCollector.
    var binding: FragmentMemberInputEmailBinding by autoCleared()

    /**
     * This field holds the Lazy itself, and onboardingViewModel below delegates to it, so both
     * give the same activity-scoped instance.
     */
    @JvmField val onboardingViewModelLazy = activityViewModels<OnboardingSharedViewModel>()
    val onboardingViewModel: OnboardingSharedViewModel by onboardingViewModelLazy
    val memberRegistrationViewModel: MemberRegistrationSharedViewModel by activityViewModels()
    /**
     * It is registered as a property initializer, so the launcher exists before the fragment is
     * created, as the Activity Result API requires.
     */
    val socialLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        // The Google account's id token creates the member account (SocialRegistrationTask).
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        // A failed or cancelled sign-in does nothing, and so does an account without an id token.
        if (task.isSuccessful) {
            // It launches in the view model's scope rather than the fragment's, so registration
            // keeps running if this screen's view is destroyed.
            task.result?.idToken?.let { memberRegistrationViewModel.viewModelScope.launch(block = SocialRegistrationTask(memberRegistrationViewModel, it)) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMemberInputEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(toolbar = binding.toolbar)
        applyWindowInsets(binding.root, binding.navigationBarContainer)

        // Afficher le lien de confidentialité
        binding.tvPrivacyPolicy.addClickableLink(
            getString(R.string.text_link_privacy_policy),
            true,
            ContextCompat.getColor(
                requireContext(),
                R.color.accent,
            ),
        ) { emitEvent(LoginClicked.INSTANCE) }

        // Remplissage des champs
        val member = memberRegistrationViewModel.member
        if (member != null) {
            // Here name holds the member's first name, and firstname holds the greeting string.
            val name = member.firstname
            val firstname = resources.getString(R.string.hey)

            if (!name.isNullOrBlank()) {
                val completeString = "$firstname\n$name !"
                val spannable = SpannableString(completeString)
                val spannableColor =
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.highlight,
                        ),
                    )

                // The span starts at the line break and covers it and the name, leaving the
                // greeting and " !" uncoloured; with a 3-character greeting and the name Ana, it
                // runs from 3 to 7 over "\nAna".
                spannable.setSpan(
                    spannableColor,
                    firstname.length,
                    firstname.length + name.length + 1, // 1 for the line break
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                binding.tvTitle.setText(spannable, TextView.BufferType.SPANNABLE)
            } else {
                // A null or blank first name falls back to the greeting alone.
                binding.tvTitle.text = "$firstname !"
            }
            // The field is pre-filled with the member's stored address, which the user can edit
            // before submitting.
            binding.etEmail.setText(member.mailAdherent)
        }

        val button = binding.btnCreateProfile
        button.setLoading(true)

        binding.btnGoogleSignIn.setOnClickListener(ClickListener(this, 15))

        button.setOnLoadAction {
            // The field is read when the action runs, so registration uses whatever it holds at
            // tap time.
            memberRegistrationViewModel.registerMember(binding.etEmail.text.toString())
        }

        binding.etEmail.bindValidation(button)

        // These coroutines use the view's scope, so they are cancelled when the view is
        // destroyed.
        // Google account creation (0) and the e-mail check (1).
        viewLifecycleOwner.lifecycleScope.launch {
            // collect suspends until the flow ends or the coroutine is cancelled, so each flow
            // needs its own launch.
            memberRegistrationViewModel.mutableCodeState.collect(UiResourceCollector(this@MemberRegistrationFragment, 0))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            memberRegistrationViewModel.mutableEmailState.collect(UiResourceCollector(this@MemberRegistrationFragment, 1))
        }

        // This collector is tied to the view: it is suspended below STARTED and cancelled when the
        // view is destroyed.
        // The PIN sent to the new e-mail (2).
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            onboardingViewModel.pinCodeState.collect(UiResourceCollector(this@MemberRegistrationFragment, 2))
        }
    }
}
