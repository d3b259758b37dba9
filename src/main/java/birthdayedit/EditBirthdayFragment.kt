/*
 * Runs a screen for editing the user's birthday. onCreateView inflates the binding. onViewCreated
 * then fills the date field from the activity-shared user profile and wires the date field,
 * confirm button and cancel button to helper objects built with this fragment. While the view is
 * at least STARTED, an UpdateObserver collects the view model's birthday stream. The container
 * field and hideContainer let that observer disable the root during an update and enable it again
 * afterwards.
 */
package birthdayedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import extensions.setEnabledRecursive
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentEditBirthdayBinding
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_birthday.EditBirthdayViewModel
import app.screens.BaseBottomSheet
import app.ui.input.FieldTextWatcher
import kotlinx.coroutines.launch
import callbacks.TaskDispatcher
import utils.AppUtils
import app.ui.dialog.autoCleared

class EditBirthdayFragment : HiltFragmentBase() {
    /** Shows this sheet in the given manager (AccountEventHandler's call form). */
    fun open(fragmentManager: androidx.fragment.app.FragmentManager) = showIn(fragmentManager)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditBirthdayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.appbar.toolbar)
        // Resets the confirm button to its non-loading state before any update result has been
        // observed.
        binding.layoutConfirm.btnConfirm.setLoading(false)
        val txtBirthDay = binding.layoutSelectDate.txtBirthDay
        txtBirthDay.addTextChangedListener(FieldTextWatcher(this, 3))
        val birthday = sharedViewModel.getUser().samUser.profile.birthday
        // A null birthday gives null text, so the field starts empty instead of showing a
        // formatted date.
        val birthdayText = birthday?.let { AppUtils.formatDate(it) }
        binding.layoutSelectDate.txtBirthDay.setText(birthdayText)
        // The date field and the cancel button share one listener type, told apart only by the
        // integer passed with this fragment.
        binding.layoutSelectDate.txtBirthDay.setOnClickListener(EditBirthdayClickListener(this, 0))

         binding.layoutConfirm.btnConfirm.setOnLoadAction(
             TaskDispatcher(this, 11))
         binding.layoutConfirm.btnCancel.setOnClickListener(EditBirthdayClickListener(this, 1))

        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return, so results are not pushed to a stopped view.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.birthday.collect(UpdateObserver(this@EditBirthdayFragment))
            }
        }

    }

    val viewModel by viewModels<EditBirthdayViewModel>()
    val sharedViewModel by activityViewModels<MainSharedViewModel>()

    @JvmField
    var navigator: app.analytics.AnalyticsEventBuffer? = null

    // The root locked while the update runs (BirthdayUpdateObserver).
    @JvmField
    var container: View? = null

    /**
     * Re-enables the container's whole view tree; it does nothing while container is null.
     */
    fun hideContainer() {
        container?.setEnabledRecursive(true)
    }

    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    var binding: FragmentEditBirthdayBinding by autoCleared()
}

// The names the screen's listener and collector are called by.
typealias EditBirthdayClickListener = BirthdayClickListener
typealias UpdateObserver = BirthdayUpdateObserver
