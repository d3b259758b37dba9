/*
 * Lets the user edit their first and last name. onViewCreated pre-fills both fields from the
 * shared activity view model, attaches input watchers, wires the cancel and validate buttons, and
 * collects the screen view model's name flow into UpdateNameResultCollector while the view is
 * started. That collector receives this fragment, which is why hideLoading, showAlertDialog and
 * the root field are public. Validation is routed through a TaskDispatcher built with this
 * fragment.
 */
package account.editname

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import extensions.setEnabledRecursive
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.screens.BaseBottomSheet
import app.ui.input.FormTextWatcher
import app.ui.input.bindSubmitButton
import callbacks.TaskDispatcher
import dagger.hilt.android.AndroidEntryPoint
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentEditNameBinding
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_name.EditNameViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import layout.LifecycleViewObserver
import app.ui.dialog.autoCleared

@AndroidEntryPoint
class EditNameFragment : HiltBaseFragment() {
    /** Shows this sheet in the given manager (AccountEventHandler's call form). */
    fun open(fragmentManager: androidx.fragment.app.FragmentManager) = showIn(fragmentManager)


    var binding: FragmentEditNameBinding by autoCleared()

    @JvmField
    var navigator: app.analytics.AnalyticsEventBuffer? = null

    // The root locked while the update runs (UpdateNameResultCollector).
    @JvmField
    var root: View? = null

    /**
     * Re-enables every view under root, undoing the lock taken while the update runs, and does
     * nothing while root is null.
     */
    fun hideLoading() {
        root?.setEnabledRecursive(true)
    }

    /**
     * Needs an attached fragment, because requireContext throws otherwise. The OK button has no
     * listener, so it only closes the dialog.
     */
    fun showAlertDialog(title: String, message: String) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    val viewModel: EditNameViewModel by viewModels()
    val mainViewModel: MainSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_edit_name, container, false)
        binding = FragmentEditNameBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            appbar.toolbar.apply {
                BaseBottomSheet.setupToolbar(this@EditNameFragment, this)
            }

            layoutConfirm.btnValidate.apply {
                setLoading(false)

            }

            val firstNameInput = nameInput.edtFirstName
            // Both watchers are attached before the fields are pre-filled below, so they also run
            // for the initial text.
            firstNameInput.addTextChangedListener(FormTextWatcher(1, this@EditNameFragment, firstNameInput))

            val lastNameInput = nameInput.edtLastName
            lastNameInput.addTextChangedListener(FormTextWatcher(1, this@EditNameFragment, lastNameInput))

            val userProfile = mainViewModel.user.samUser.profile
            firstNameInput.setText(userProfile.firstname)
            lastNameInput.setText(userProfile.lastname)

            layoutConfirm.btnValidate.apply {
                onLoadAction = TaskDispatcher(this@EditNameFragment, 14)
            }
            layoutConfirm.btnCancel.apply {
                setOnClickListener {
                    // Dismisses even after the fragment's state has been saved, where a plain
                    // dismiss would throw.
                    dismissAllowingStateLoss()
                }
            }

            // Links the last input's keyboard action to the validate button
            lastNameInput.bindSubmitButton(layoutConfirm.btnValidate)

            lifecycleScope.launch {
                // Collection starts each time the view reaches STARTED and is cancelled when the
                // view drops below that state, so results never reach a stopped view.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.name.collect(UpdateNameResultCollector(this@EditNameFragment))
                }
            }


            // Inside binding.apply, root names the binding's root view, not the nullable field.
            // The callback's bottom value becomes that view's bottom padding.
            LifecycleViewObserver(requireContext(),
                viewLifecycleOwner.lifecycle,
                root) { _, bottom ->
                root.setPadding(0, 0, 0, bottom)
            }
        }



    }

}
