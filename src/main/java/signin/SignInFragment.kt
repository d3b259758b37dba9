/*
 * Runs the sign-in screen: email and password sign-in, plus Google sign-in, on top of a view model
 * shared with the host activity. onCreateView inflates the loading-form binding, and onViewCreated
 * wires the field listeners and button actions to the view model. It then collects two flows while
 * the view is at least STARTED: a state flow that sets field errors and the login button's enabled
 * and loading state, and an event flow that moves on after a successful sign-in. Google sign-in
 * goes out through an activity-result launcher, and the returned account is handed to the view
 * model.
 */
package signin

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.TextWatcherAdapter
import ui.binding.LoadingFormBinding2 as FragmentSigninBinding
import app.event.HomeClicked
import app.event.MembershipEvent
import app.event.OptionSelected
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.metabolik.memberapp.R
import app.ui.dialog.autoCleared as bindings
import kotlinx.coroutines.launch
import textlink.addClickableLink
import validation.bindValidation

internal class SignInFragment : SignInBaseFragment<MembershipEvent>() {

    /**
     * Set in onCreateView and read by every listener and collector below; the private setter keeps
     * reassignment inside this fragment.
     */
    var binding: FragmentSigninBinding by bindings()
        private set
    /**
     * Scoped to the host activity, so an email stored there before this screen opened is visible
     * here and used to prefill the field.
     */
    val viewModel: OnboardingSharedViewModel by activityViewModels()

    /**
     * Registered as a property initializer because activity-result callbacks must be registered
     * before the fragment reaches STARTED.
     */
    private val activityResultLauncher = registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
        val signInAccountTask: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        // A failed or cancelled Google flow is dropped here without any change to the screen.
        if (signInAccountTask.isSuccessful) {
            // A null account ends the callback without calling the view model.
            val account = signInAccountTask.result ?: return@registerForActivityResult
            viewModel.signInWithGoogle(account)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSigninBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            toolbar = binding.navigationBar.toolbar,
            isHomeEnabled = true,
        )

        applyWindowInsets(binding.root, binding.navigationBar)

        binding.apply {
            btnLogin.setLoading(false)

            // The sign-up link pops the back stack instead of opening a new screen.
            tvDescription.addClickableLink(
                getString(R.string.text_link_sign_up),
                true,
                ContextCompat.getColor(requireContext(), R.color.accent),
            ) {
                parentFragmentManager.popBackStack()
            }

            // True when the shared email is null or blank, so the field is prefilled only when the
            // view model already holds a real address.
            val emailNotInModel = viewModel.email.value.isNullOrBlank()

            etEmail.apply {
                if (!emailNotInModel) setText(viewModel.email.value)
            }

            etPassword.bindValidation(btnLogin)

            // Each keystroke replaces the button's hint with this field's validated string, so the
            // hint reflects whichever field changed last.
            etEmail.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable) {
                    btnLogin.disableHint = editable.getValidatedEmailString()
                }
            })

            etPassword.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable) {
                    btnLogin.disableHint = editable.getValidatedPasswordString()
                }
            })

            btnGoogleSignIn.setOnClickListener {
                launch(requireActivity(), activityResultLauncher)
            }

            // securitySetup is always null from this screen.
            btnLogin.setOnLoadAction {
                viewModel.signIn(
                    email = etEmail.nonBlankText(),
                    password = etPassword.nonBlankText(),
                    securitySetup = null,
                )
            }

            btnForgotPassword.setOnClickListener {
                emitEvent(OptionSelected.INSTANCE)
            }
        }

        // Collection stops when the view drops below STARTED and starts again on return, so a
        // state emitted while stopped is applied on resume.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.signInState.collect { next ->
                    binding.apply {
                        when (next) {
                            SignInVM.State.Blank -> {
                                etEmail.error = null
                                etPassword.error = null
                                btnLogin.isEnabled = false
                            }

                            // If the button is already enabled, for example after a Waiting state,
                            // only the spinner stops. Coming from Blank, the button is still
                            // disabled, so errors are cleared and the button is enabled.
                            SignInVM.State.Provided -> if (btnLogin.isEnabled) {
                                btnLogin.setLoading(false)
                            } else {
                                etEmail.error = null
                                etPassword.error = null
                                btnLogin.isEnabled = true
                            }

                            SignInVM.State.Waiting -> {
                                focusNoKeyboard()
                                btnLogin.setLoading(true)
                            }

                            // The same message goes on both fields, and the button keeps its
                            // current enabled and loading state.
                            SignInVM.State.WrongCredentials -> {
                                etEmail.error = context?.getString(R.string.text_wrong_email_password)
                                etPassword.error = context?.getString(R.string.text_wrong_email_password)
                            }

                            // Failed leaves the screen exactly as it was.
                            SignInVM.State.Failed -> {}
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // SignedIn is the only event handled; it emits HomeClicked for the host to
                // navigate onward.
                viewModel.signInEvents.collect { event ->
                    when (event) {
                        is SignInVM.Event.SignedIn -> {
                            emitEvent(HomeClicked.INSTANCE)
                        }
                    }
                }
            }
        }
    }
}
