/*
 * Bottom sheet dialog that lets the user pick one of two gender options and submit it.
 * onCreateView binds the inflated layout's four required children into one binding. onViewCreated
 * seeds the options from the shared user's profile, keeps them mutually exclusive and enables the
 * footer button only once a choice is made. Pressing the footer button asks the view model to
 * update the gender. The view model's gender flow is collected while the view is started.
 */
package app.editgender

import app.ui.dialog.FragmentViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import extensions.setEnabledRecursive
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import common_ui.buttons.LoadingButton
import dagger.hilt.android.AndroidEntryPoint
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_gender.EditGenderViewModel
import fr.metabolik.memberapp.R
import app.screens.BaseBottomSheet
import ui.binding.FrameContainerBinding
import app.databinding.GenderSelectionBinding
import ui.binding.TitleToolbarBinding
import models.domain.user.Gender
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditGenderFragment : HiltDialogBase() {
    /** Shows this sheet in the given manager (AccountEventHandler's call form). */
    fun open(fragmentManager: androidx.fragment.app.FragmentManager) = showIn(fragmentManager)

    /**
     * Scoped to this fragment; its gender flow carries the update results that onViewCreated
     * collects.
     */
    val viewModel : EditGenderViewModel by viewModels()
    /**
     * Activity-scoped, so the user is shared with other screens; both the user id sent on confirm
     * and the initial gender come from it.
     */
    val sharedViewModel : MainSharedViewModel by activityViewModels()
    var binding: FrameContainerBinding by FragmentViewBindings.viewBinding(this)

    // The root locked while the update runs (GenderUpdateCollector).
    @JvmField
    var container: View? = null

    /**
     * Re-enables every view under container, undoing the lock; does nothing while container is
     * null.
     */
    fun hideContainer() {
        container?.setEnabledRecursive(true)
    }

    @JvmField
    var navigator: app.analytics.AnalyticsEventBuffer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment framework adds the returned view
        // itself.
        val view = inflater.inflate(R.layout.fragment_edit_gender, container, false)
        // Id of the first required child that is missing
        var missingId = R.id.appbar
        // Children are checked in the order appbar, gender_selection, layout_confirm, view_parent,
        // and the first absent one becomes missingId; for example, a layout lacking layout_confirm
        // throws with that id's resource name.
        val appbar = ViewBindings.findChildViewById<View>(view, R.id.appbar)
        if (appbar != null) {
            val toolbarView = TitleToolbarBinding.bindTitleToolbar(appbar)
            val genderSelection = ViewBindings.findChildViewById<View>(view, R.id.gender_selection)
            if (genderSelection != null) {
                val placeholderView = GenderSelectionBinding.bind(genderSelection)
                val layoutConfirm = ViewBindings.findChildViewById<View>(view, R.id.layout_confirm)
                if (layoutConfirm != null) {
                    val footerView = TitleToolbarBinding.bindCancelValidate(layoutConfirm)
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.view_parent) != null) {
                        // The root is cast to FrameLayout, so a layout whose root is another type
                        // fails here with a ClassCastException rather than the missing-view error.
                        binding = FrameContainerBinding(view as FrameLayout, toolbarView, placeholderView, footerView)
                        return binding.container
                    }
                    missingId = R.id.view_parent
                } else {
                    missingId = R.id.layout_confirm
                }
            } else {
                missingId = R.id.gender_selection
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After the toolbar is set up, the footer button gets its state and its load action. That
        // action sends MAN when the man option is checked and WOMAN otherwise, passing the user id
        // and the gender's value as strings.
        BaseBottomSheet.setupToolbar(this, binding.toolbarView.toolbar as MaterialToolbar)
        (binding.footerView.toolbar as LoadingButton).setLoading(false)

        (binding.footerView.toolbar as LoadingButton).setLoading(binding.placeholderView.layoutMan.isChecked || binding.placeholderView.layoutWoman.isChecked)

        (binding.footerView.toolbar as LoadingButton).onLoadAction = {
            val gender = if (binding.placeholderView.layoutMan.isChecked) Gender.MAN else Gender.WOMAN
            viewModel.updateGender(sharedViewModel.getUser().samUser.userId.toString(), gender.value.toString())
        }

        // Seeded from the shared user's profile; a null gender leaves both options unchecked.
        binding.placeholderView.layoutMan.isChecked = selectedGender == Gender.MAN
        // Each option's listener checks itself and unchecks the other, so at most one stays
        // checked, then refreshes the footer button.
        binding.placeholderView.layoutMan.setOnClickListener {
            binding.placeholderView.layoutMan.isChecked = true
            binding.placeholderView.layoutWoman.isChecked = false
            updateConfirmButton()
        }

        binding.placeholderView.layoutWoman.isChecked = selectedGender == Gender.WOMAN
        binding.placeholderView.layoutWoman.setOnClickListener {
            binding.placeholderView.layoutWoman.isChecked = true
            binding.placeholderView.layoutMan.isChecked = false
            updateConfirmButton()
        }

        // Recomputed here because the earlier setLoading call ran before the options were seeded;
        // for example, a null profile gender leaves both unchecked and passes false.
        updateConfirmButton()

        with(binding.footerView.title as MaterialButton) {
            setOnClickListener(GenderOptionClickListener(this@EditGenderFragment, 2))
        }

        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so results are handled only while the view is started; the outer
            // launch ends with the fragment's own lifecycleScope.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.gender.collect(GenderUpdateCollector(this@EditGenderFragment))
            }
        }
    }

    /**
     * Read on every access, so it reflects the shared user at that moment rather than a cached
     * value.
     */
    private val selectedGender: Gender?
        get() = this.sharedViewModel.getUser().samUser.profile.gender

    /** The checked option (null while none is), saved by the confirm action (TaskDispatcher 13). */
    val gender: Gender?
        get() = if (binding.placeholderView.layoutMan.isChecked) Gender.MAN
        else if (binding.placeholderView.layoutWoman.isChecked) Gender.WOMAN else null

    /**
     * Runs after seeding and after each option click, so the button passes true exactly when one
     * option is checked.
     */
    fun updateConfirmButton() {
        (binding.footerView.toolbar as LoadingButton).setLoading(binding.placeholderView.layoutMan.isChecked || binding.placeholderView.layoutWoman.isChecked)
    }

}
