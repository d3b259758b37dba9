/*
 * Lets the user change the account's e-mail address, either by typing a new address or by signing
 * in with a Google account. A Google sign-in result reaches the activity-result launcher, which
 * passes the account's ID token to viewModel.authWithGoogle. A typed address is trimmed, checked
 * and sent to viewModel.updateEmail from the validate button's load action. While the view is at
 * least STARTED, both view-model states drive the button's loading indicator and are handed to
 * VerifyEmailResultHandler, with an index saying which flow produced them.
 */
package velnelin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import apis.UiResource
import android.util.Log
import android.util.Patterns
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import app.analytics.AnalyticsEventBuffer
import app.event.AccountEvent
import app.ui.dialog.autoCleared
import common_ui.buttons.LoadingButton
import extensions.hideKeyboard
import extensions.setEnabledRecursive
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentVelneLinBinding
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_email_social.VelneLinViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VelneLinFragment : HiltFragmentBase<AccountEvent>() {

  lateinit var eventBuffer: AnalyticsEventBuffer

  // The root disabled while the PIN is requested (VerifyEmailResultHandler).
  @JvmField var container: View? = null

  /**
   * Enables the container and every view inside it again; does nothing while container is null.
   */
  fun hideContainer() {
    container?.setEnabledRecursive(true)
  }

  var binding by autoCleared<FragmentVelneLinBinding>()

  val viewModel by viewModels<VelneLinViewModel>()
  // Read by FieldTextWatcher.
  val sharedViewModel by activityViewModels<MainSharedViewModel>()

  /**
   * Registered as a property initializer because registerForActivityResult must be called before
   * the fragment is created.
   */
  private val activityResultLauncher =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult
        ->
        val intent = activityResult.data
        val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
        try {
          // Google Sign In was successful
          val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
          account.idToken?.let { token -> viewModel.authWithGoogle(token) }
        } catch (e: ApiException) {
          // Google Sign In failed
          Log.w("VelneLinFragment", "Google sign-in failed, status ${e.statusCode}", e)
        }
      }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentVelneLinBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbar(binding.toolbar)

    // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels it when
    // the view drops below, so no binding access happens while the view is stopped.
    lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.emailState.collect { status ->
          binding.validateButton.setLoading(status is UiResource.Loading)
        }
      }
    }
    // Both states set the same loading flag, so whichever state emitted last decides the spinner.
    lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.socialState.collect { status ->
          binding.validateButton.setLoading(status is UiResource.Loading)
        }
      }
    }

    // The results: the Google link (0) and the PIN sent to the new address (1).
    lifecycleScope.launch {
      // The handler is built inside the repeated block, so each restart of collection gets a new
      // handler instance.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.socialState.collect(VerifyEmailResultHandler(this@VelneLinFragment, 0)) }
    }
    lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.emailState.collect(VerifyEmailResultHandler(this@VelneLinFragment, 1)) }
    }

    // The button starts out not loading until a state arrives.
    binding.validateButton.setLoading(false)
    binding.googleSignUp.setOnClickListener {
      signin.launch(requireActivity(), activityResultLauncher)
    }

    // Runs on every edit; an empty or blank field disables the button.
    binding.emailTextInput.doAfterTextChanged { text ->
          binding.validateButton.isEnabled = text.isValidEmail()
          binding.emailTextField.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
        }
    // The hint shows only while the field has focus and is cleared when focus leaves.
    binding.emailTextInput.setOnFocusChangeListener { view, hasFocus ->
      binding.emailTextField.hint =
          if (hasFocus) {
            getString(R.string.hint_enter_you_email)
          } else {
            ""
          }
    }

    binding.validateButton.setOnLoadAction {
      // A null text skips the update; checkEmailAddress passes on the trimmed address.
      binding.emailTextInput.text?.toString()?.checkEmailAddress {
        viewModel.updateEmail(it)
      }
    }

    binding.emailTextInput.hideKeyboardOnSubmit(binding.validateButton)
  }
}

/**
 * Null, empty or whitespace-only input returns false before the pattern is tried.
 */
private fun CharSequence?.isValidEmail(): Boolean = !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Runs the action with the address when it is a valid e-mail address.
 */
private fun String.checkEmailAddress(action: (String) -> Unit) {
  if (trim().isValidEmail()) action(trim())
}

/**
 * The keyboard's done key hides the keyboard and presses the button.
 */
private fun EditText.hideKeyboardOnSubmit(button: LoadingButton) {
  setOnEditorActionListener { view, actionId, _ ->
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      view.hideKeyboard()
      button.performClick()
    }
    // Returning false leaves the event unconsumed, so other editor-action handling still runs.
    false
  }
}
