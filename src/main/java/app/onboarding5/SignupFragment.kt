package app.onboarding5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.event.LoginClicked
import app.event.SignUpEvent
import app.ui.dialog.autoCleared
import com.google.android.gms.auth.api.signin.GoogleSignIn
import extensions.setEnabledRecursive
import ui.binding.LoadingVerificationBinding as FragmentSignupBinding
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import textlink.addClickableLink
import validation.bindValidation

class SignupFragment : HiltInjectedFragmentFour<SignUpEvent>() {

    var binding: FragmentSignupBinding by autoCleared(this)
    val viewModel: OnboardingSharedViewModel by activityViewModels()

    /**
     * The view disabled while the e-mail is sent; unlockView enables it again.
     */
    @JvmField
    var lockedView: View? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as the Activity Result API requires. A Google account's id token is sent to the back end;
     * a cancelled or failed sign-in is ignored.
     */
    @JvmField
    val socialLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        if (task.isSuccessful) {
            task.result?.idToken?.let { viewModel.registerSocial(it) }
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
        // Only the start screen 3 (sign-up opened directly) counts as a lock trigger. Any other
        // value keeps the guest button visible unless this is the Duo flow.
        val isLockTrigger = viewModel.startScreen == 3

        // Either condition alone hides the guest button.
        val hideInlineButtons = isLockTrigger || isDuo

        // Configure UI: Hide inline buttons if locked or Duo-specific flow
        binding.btnContinueAsGuest.visibility = if (hideInlineButtons) View.GONE else View.VISIBLE

        setupToolbar(binding.toolbar, isHomeEnabled = false)

        // Configure UI: Set Title
        if (isDuo) {
            // Outside the Duo flow, the title comes from the layout.
            binding.signupTitle.setText(R.string.title_sign_up_duo_code)
        }

        binding.apply {
            // Clickable "Privacy Policy" link
            tvPrivacyPolicy.addClickableLink(
                text = getString(R.string.text_link_privacy_policy),
                isUnderline = true,
                color = ContextCompat.getColor(requireContext(), R.color.accent)
            ) {
                emitEvent(LoginClicked.INSTANCE)
            }

            // Bind field validation: input -> create profile button
            emailEditText.bindValidation(btnSignUp)

            btnGoogleSignIn.setOnClickListener(SocialLoginClickListener(this@SignupFragment, 0))

            // Loading is turned off again by the result of the request (EmailSignUpResultCollector).
            btnSignUp.setOnLoadAction {
                // Old errors are cleared before the e-mail is sent again.
                tvErrorSocialLogin.visibility = View.GONE
                emailInputLayout.error = ""
                viewModel.setEmail(emailEditText.text.toString().trim())
            }

            // Continue as Guest
            btnContinueAsGuest.setOnClickListener(SocialLoginClickListener(this@SignupFragment, 1))
        }

        // Subscribe to the e-mail and the Google sign-up results. Collection is tied to
        // viewLifecycleOwner, so the collectors, which touch binding, run only while this view
        // exists.
        lifecycleScope.launch { onboardingEventLauncher() }
        lifecycleScope.launch { duoCodeSecondaryLauncher() }
    }

    fun unlockView() {
        lockedView?.setEnabledRecursive(true)
        lockedView = null
    }

    companion object {
        /**
         * A missing argument, or no arguments at all, means not Duo.
         */
        const val ARG_IS_DUO = "KEY_IS_DUO"
    }
}
