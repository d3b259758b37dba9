/*
 * A sheet where the user enters a duo code for verification. Pressing validate puts the button
 * into loading, re-enables the stored container and sends the trimmed code to verifyDuoCode. Two
 * coroutines, started with the view lifecycle, collect duo state and shared account events. They
 * pass these to DuoCodeCollector and MainUserCollector, which receive this dialog.
 * attachContainer, hideContainer, showAlertDialog and the static startValidation are public hooks
 * that those collectors can call on the dialog.
 */
package app.account.ui

import app.ui.dialog.viewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AlertDialog
import app.event.UiEvent
import app.ui.input.FieldTextWatcher
import app.ui.input.bindSubmitButton
import extensions.setEnabledRecursive
import layout.LifecycleViewObserver
import fr.drameza.memberapp.MainSharedViewModel
import ui.binding.DialogRegisteredDuoPassBinding
import fr.drameza.memberapp.features.main.account.UserAccountSharedViewModel
import fr.drameza.memberapp.features.main.account.duo.RegisteredDuoViewModel

class RegisteredDuoPassDialog : HiltSheetFragment<UiEvent>() {
    val registeredDuoViewModel: RegisteredDuoViewModel by viewModels()
    val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    val userAccountSharedViewModel: UserAccountSharedViewModel by activityViewModels()
    var binding: DialogRegisteredDuoPassBinding by viewBinding()

    @JvmField
    var navigator: app.analytics.AnalyticsEventBuffer? = null

    // The root locked while the code is checked (DuoCodeCollector).
    @JvmField
    var container: View? = null

    /**
     * Stores the view and disables it and its children. hideContainer later re-enables that same
     * view.
     */
    fun attachContainer(view: View) {
        container = view
        view.setEnabledRecursive(false)
    }

    /**
     * Does nothing if attachContainer was never called.
     */
    fun hideContainer() {
        container?.setEnabledRecursive(true)
    }

    /**
     * Message may be null. The OK button has no listener, so it only closes the alert.
     */
    fun showAlertDialog(title: String, message: String?) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    companion object {
        /**
         * Gives outside callers access to the private startValidation.
         */
        @JvmStatic
        fun startValidation(dialog: RegisteredDuoPassDialog) = dialog.startValidation()
    }

    private fun startValidation() {
        binding.buttonValidate.setLoading(true)
        hideContainer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRegisteredDuoPassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar, true)
        // Resets loading state each time the view is created.
        binding.buttonValidate.setLoading(false)

        binding.passDuoTextField.addTextChangedListener(FieldTextWatcher(binding, 2))
        binding.passDuoTextField.bindSubmitButton(binding.buttonValidate)
        // Applies the bottom inset reported by the observer as root bottom padding, scoped to the
        // view lifecycle.
        LifecycleViewObserver(requireContext(), viewLifecycleOwner.lifecycle, binding.root) { _, bottom ->
            binding.root.setPadding(0, 0, 0, bottom)
        }
        binding.buttonValidate.setOnLoadAction {
            startValidation()
            // Trimmed first, so "  AB12 " is sent as "AB12".
            registeredDuoViewModel.verifyDuoCode(binding.passDuoTextField.text.toString().trim())
        }

        // Collection pauses below STARTED and is cancelled with the view lifecycle. Separate
        // launches let each collector run independently.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            RegisteredDuoStateCollector(this@RegisteredDuoPassDialog).run()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            UserAccountStateCollector2(this@RegisteredDuoPassDialog).run()
        }
    }
}
