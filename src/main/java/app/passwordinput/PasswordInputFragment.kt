/*
 * Shows the password screen, used both to create a first password and to change an existing one.
 * onCreateView inflates the modal and keeps its inner container binding. onViewCreated then reads
 * the PIN and the two editing flags from the arguments, sets the toolbar and texts from
 * isEditingPass, and hands the button and the field to helper classes that read this fragment's
 * public state. Two coroutines then collect the view model's result flows while the view is
 * started.
 */
package app.passwordinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ui.binding.PasswordInputBinding as FragmentPasswordInputBinding
import callbacks.TaskDispatcher
import app.event.AccountEvent
import extensions.setEnabledRecursive
import app.ui.input.bindSubmitButton
import databinding.PasswordInputModalBinding
import app.ui.dialog.autoCleared
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.account.UserAccountSharedViewModel
import fr.drameza.memberapp.features.main.account.edit_user_info.password_input.PasswordInputViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import app.ui.input.FieldTextWatcher

class PasswordInputFragment : HiltBaseFragment<AccountEvent>() {

    /**
     * Accessing it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsBuffer: app.analytics.AnalyticsEventBuffer
    /**
     * Scoped to this fragment, so this view model and its flows are cleared along with the
     * fragment.
     */
    val passwordViewModel: PasswordInputViewModel by viewModels()
    @JvmField val userAccountViewModel = activityViewModels<UserAccountSharedViewModel>()
    @JvmField val mainSharedViewModel = activityViewModels<MainSharedViewModel>()

    private lateinit var modalBinding: PasswordInputModalBinding
    var binding: FragmentPasswordInputBinding by autoCleared()

    // Read by TaskDispatcher (16) and the result collectors.
    var pinCode: String = ""
    @JvmField var isEditingEmail: Boolean = false
    var isEditingPass: Boolean = false

    // The root disabled while a request runs (ResourceLoadingCollector, ResourceAccountCollector).
    @JvmField var container: View? = null

    /**
     * Calls setEnabledRecursive(true) on container, and does nothing while container is null.
     */
    fun hideContainer() {
        container?.setEnabledRecursive(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        modalBinding = PasswordInputModalBinding.inflate(inflater, container, false)
        // binding is the nested container layout, not the modal root, so the view setup below
        // works on the inner screen.
        binding = modalBinding.container
        binding.navigationBar.fitsSystemWindows = false
        return modalBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Absent arguments give an empty PIN and false for both flags; getBoolean also returns
        // false for a missing key.
        pinCode = arguments?.getString(KEY_PIN_CODE) ?: ""
        isEditingEmail = arguments?.getBoolean(KEY_IS_EDITING_EMAIL) ?: false
        isEditingPass = arguments?.getBoolean(KEY_IS_EDITING_PASS) ?: false

        // Setup toolbar

        setupToolbar(
            toolbar = binding.navigationBar.toolbar,
            showNavigation = true,
        )

        with(binding) {
            coordinatorLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary_inverse))
            // isEditingPass picks both the title and the description: editing shows the enter and
            // new-password texts, otherwise the create texts.
            navigationBar.setTitle(
                if (isEditingPass) getString(R.string.enter_pass)
                else getString(R.string.create_your_password)
            )
            descriptionText.text = if (isEditingPass)
                getString(R.string.create_your_new_password_according_criteria)
            else
                getString(R.string.description_create_pass)

            // The button starts out idle until its load action runs.
            loadingButton.setLoading(false)
            // A change with the PIN when editing, else a first password (TaskDispatcher 16).
            loadingButton.setOnLoadAction { TaskDispatcher(this@PasswordInputFragment, 16)() }

            // The password is checked again on every edit: the rules' ticks (FieldTextWatcher 5).
            passwordField.addTextChangedListener(FieldTextWatcher(this@PasswordInputFragment, 5))

            passwordField.bindSubmitButton(loadingButton)
        }

        // Two separate launches are needed because each collector suspends until the lifecycle is
        // destroyed, so a second call in the same coroutine would never start.
        lifecycleScope.launch { LifecycleEventCollector(this@PasswordInputFragment)() }
        lifecycleScope.launch { LifecycleStateCollector(this@PasswordInputFragment)() }
    }

    /**
     * Argument keys read in onViewCreated; callers store the PIN and both flags under these names.
     */
    companion object {
        const val KEY_PIN_CODE = "KEY_PIN_CODE"
        const val KEY_IS_EDITING_EMAIL = "KEY_IS_EDITING_EMAIL"
        const val KEY_IS_EDITING_PASS = "KEY_IS_EDITING_PASS"
    }
}
