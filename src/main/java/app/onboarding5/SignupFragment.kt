package app.onboarding5

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import autoclear.autoCleared
import fr.drameza.memberapp.databinding.FragmentSignupBinding
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.metabolik.memberapp.R
import fragmentui.setupToolbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lifecycleutil.repeatOnViewLifecycle
import textlink.addClickableLink
import validation.bindValidation

class SignupFragment : HiltInjectedFragmentFour<Any>() {

    var binding: FragmentSignupBinding by autoCleared(this)
    val viewModel: OnboardingSharedViewModel by activityViewModels()

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as the Activity Result API requires. The raw result code and data are forwarded to the
     * shared view model, which decides what they mean.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        lifecycleScope.launch {
            viewModel.emitEvent(SingupEvent.OnSocialLoginResult(result.resultCode, result.data))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get arguments
        val isDuo = arguments?.getBoolean(ARG_IS_DUO) ?: false
        // Only the value 3 counts as a lock trigger. Any other value keeps the guest button
        // visible unless this is the Duo flow.
        val isLockTrigger = viewModel.signupWithLock == 3

        // Either condition alone hides the guest button.
        val hideInlineButtons = isLockTrigger || isDuo

        // Configure UI: Hide inline buttons if locked or Duo-specific flow
        binding.btnContinueAsGuest.visibility = if (hideInlineButtons) View.GONE else View.VISIBLE

        setupToolbar(
            toolbar = binding.toolbar,
            showBack = false
        )

        // Configure UI: Set Title
        if (isDuo) {
            // Outside the Duo flow, the title comes from the layout.
            binding.signupTitle.setTextResource(R.string.title_sign_up_duo_code)
        }

        binding.apply {
            // Clickable "Privacy Policy" link
            tvPrivacyPolicy.addClickableLink(
                text = getString(R.string.text_link_privacy_policy),
                isUnderline = true,
                color = ContextCompat.getColor(requireContext(), R.color.accent)
            ) {
                lifecycleScope.launch {
                    viewModel.emitEvent(SingupEvent.OpenPrivacyPolicy)
                }
            }

            // Configure LoadingButton
            btnCreateProfile.setLoading(false)

            // Bind field validation: input -> create profile button
            etEmail.bindValidation(btnCreateProfile)

            etEmail.doAfterTextChanged {
                // Any edit clears the previous error so it doesn't outlive the text it was about.
                viewModel.setInputError(null)
            }

            btnGoogleSignIn.setOnClickListener {
                lifecycleScope.launch {
                    viewModel.emitEvent(SingupEvent.LoginRequest)
                }
            }

            // Loading is turned off again through the InputError or UpdateLoading events.
            btnCreateProfile.setOnLoadAction {
                viewModel.signupWithEmail()
            }

            // Continue as Guest
            btnContinueAsGuest.setOnClickListener {
                lifecycleScope.launch {
                    viewModel.emitEvent(
                        SingupEvent.ExecuteNavigation(
                            NavigationType.NAVIGATE_TO,
                            SingupDestination.CONTINUE_AS_GUEST
                        )
                    )
                }
            }
        }

        // Subscribe to events
        lifecycleScope.launch {
            // Collection is tied to viewLifecycleOwner, so handleEvent, which touches binding,
            // runs only while this view exists.
            repeatOnViewLifecycle(viewLifecycleOwner) {
                viewModel.eventFlow.collect { event ->
                    handleEvent(event)
                }
            }
        }

        // Subscribe to duo code verification state (for secondary launcher)
        lifecycleScope.launch {
            repeatOnViewLifecycle(viewLifecycleOwner) {
                // collectLatest drops handling of an older state as soon as a newer one arrives.
                // Idle is ignored, so only Launch and Finish act.
                viewModel.duoCodeVerificationState.collectLatest { state ->
                    when (state) {
                        is ActivityLauncherState.Launch -> {
                            activityLauncher.launch(state.intent)
                        }
                        is ActivityLauncherState.Finish -> {
                            // This finishes the host activity, not only this fragment.
                            requireActivity().finish()
                        }
                        ActivityLauncherState.Idle -> Unit
                    }
                }
            }
        }
    }

    private fun handleEvent(event: SingupEvent) {
        when (event) {
            is SingupEvent.InputError -> {
                binding.etEmail.error = event.message
                // Stopping the loading state lets the user retry after the error is shown.
                binding.btnCreateProfile.setLoading(false)
            }
            is SingupEvent.UpdateLoading -> {
                binding.btnCreateProfile.setLoading(event.isLoading)
            }
            is SingupEvent.OpenUrlRequest -> {
                val browserIntent = Intent(Intent.ACTION_VIEW, event.url.toUri())
                startActivity(browserIntent)
            }
            is SingupEvent.ExecuteNavigation -> {
                // ExecuteNavigation events reaching this screen must carry a SingupDestination.
                // Any other destination type throws ClassCastException here.
                navigateToDestination(event.destinationId as SingupDestination, event.bundle, event.navType)
            }
            else -> {}
        }
    }

    /**
     * Only NAVIGATE_TO is handled. If the parent is not an OnboardingHostFragment, the safe cast
     * gives null and nothing happens.
     */
    private fun navigateToDestination(destinationId: SingupDestination, bundle: Bundle?, navType: NavigationType) {
        when (navType) {
            NavigationType.NAVIGATE_TO -> {
                when (destinationId) {
                    SingupDestination.NEXT -> {
                        (parentFragment as? OnboardingHostFragment)?.navigateToNextStep()
                    }
                    // Only social login passes its bundle on. The other destinations advance
                    // without data.
                    SingupDestination.PROCESSING_SOCIAL_LOGIN -> {
                        // Forward the social login data to the next step
                        (parentFragment as? OnboardingHostFragment)?.navigateToNextStep(bundle)
                    }
                    SingupDestination.CONTINUE_AS_GUEST -> {
                        (parentFragment as? OnboardingHostFragment)?.navigateToNextStep()
                    }
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * A missing argument, or no arguments at all, means not Duo.
         */
        const val ARG_IS_DUO = "KEY_IS_DUO"
    }
}
