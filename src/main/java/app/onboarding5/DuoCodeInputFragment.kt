/*
 * Shows the entry screen for a duo code and sends the typed code to the activity-scoped
 * OnboardingSharedViewModel when the validate button's load action fires. Results come back on the
 * view model's stateFlow. They are collected only while the view is at least STARTED and are
 * handed to a DuoCodeResultCollector built with this fragment. isSubmitting is cleared on each
 * view creation and set just before the validation call. lockView and unlockView share lockedView
 * to disable a view and later enable it again.
 */
package app.onboarding5

import app.event.SignUpEvent
import app.ui.dialog.viewBinding as viewbinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.input.FormTextWatcher
import extensions.setEnabledRecursive
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import kotlinx.coroutines.launch
import ui.binding.FragmentDuoCodeInputBinding
import validation.bindValidation

class DuoCodeInputFragment : HiltInjectedFragment<SignUpEvent>() {
    var binding: FragmentDuoCodeInputBinding by viewbinding()
    val viewModel by activityViewModels<OnboardingSharedViewModel>()

    /**
     * The view disabled while the code is checked; unlockView enables it again.
     */
    @JvmField
    var lockedView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDuoCodeInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        applyWindowInsets(binding.root)
        // The view model is scoped to the activity, so a true value left by an earlier view of
        // this screen would otherwise carry over.
        viewModel.isSubmitting = false
        binding.apply {
            passDuoTextField.addTextChangedListener(FormTextWatcher(2, this, this@DuoCodeInputFragment))
            btnValidate.apply {
                // Each new view starts with the button out of its loading state.
                setLoading(false)
                onLoadAction = {
                    viewModel.isSubmitting = true
                    viewModel.validateDuoCodeWithService(passDuoTextField.text.toString())
                }
            }
            passDuoTextField.apply {
                bindValidation(btnValidate)
            }
        }
        // The coroutine runs in the fragment's scope, but collection follows the view lifecycle:
        // it is cancelled when the view stops and restarts with a new collector at STARTED.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect(DuoCodeResultCollector(this@DuoCodeInputFragment))
            }
        }
    }

    fun lockView(view: View) {
        // Only one view is held, so a second lockView before unlockView replaces the reference,
        // and only the latest view is enabled again.
        lockedView = view
        view.setEnabledRecursive(false)
    }

    fun unlockView() {
        // When nothing is locked, the safe call makes this a no-op.
        lockedView?.setEnabledRecursive(true)
        lockedView = null
    }

}
