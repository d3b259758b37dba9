package account.editname

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import apis.UiResource
import app.screens.BaseBottomSheet
import app.ui.input.FormTextWatcher
import app.ui.input.bindSubmitButton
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

    private var binding: FragmentEditNameBinding by autoCleared()

    private val viewModel: EditNameViewModel by viewModels()
    private val mainViewModel: MainSharedViewModel by activityViewModels()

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
            firstNameInput.addTextChangedListener(FormTextWatcher(1, this@EditNameFragment, firstNameInput))

            val lastNameInput = nameInput.edtLastName
            lastNameInput.addTextChangedListener(FormTextWatcher(1, this@EditNameFragment, lastNameInput))

            val userProfile = mainViewModel.user.samUser.profile
            // The watchers are attached before prefilling, so they also run on the current profile
            // names.
            firstNameInput.setText(userProfile.firstname)
            lastNameInput.setText(userProfile.lastname)

            layoutConfirm.btnValidate.apply {
                // The middle name is sent as typed, so an empty field gives an empty string rather
                // than null.
                onLoadAction = {
                    viewModel.editName(currentFirstName = firstNameInput.text.toString(),
                        currentLastName = lastNameInput.text.toString(),
                        currentMiddleName = nameInput.middleNameInput.text.toString())
                }
            }
            layoutConfirm.title.apply {
                setOnClickListener {

                }
            }

            // Links the last input's keyboard action to the validate button
            lastNameInput.bindSubmitButton(layoutConfirm.btnValidate)

            // Collection stops when the view drops below STARTED and starts again each time it
            // returns to STARTED.
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.name.collect { name ->
                        if(name is UiResource.Success) {
                            // A Success result with an error set on the view model only shows an
                            // alert. The screen stays open and no user update is broadcast.
                            if(viewModel.error != null) {
                                ErrorMessage.ErrorAlert(viewModel.error!!).apply {
                                    parentFragmentManager.alert(this)
                                }
                                return@collect
                            }

                            // On a clean success, the shared view model is notified before this
                            // screen closes.
                            mainViewModel.notifyUserInfoUpdate()
                            BaseBottomSheet.onLongPressBackButton(this@EditNameFragment)
                        }
                    }
                }

            }


            LifecycleViewObserver(requireContext(),
                viewLifecycleOwner.lifecycle,
                root) {
                nameInput.static()
            }
        }



    }

}
