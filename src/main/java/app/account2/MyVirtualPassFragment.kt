/*
 * Shows the virtual club pass screen: toolbar, text and buttons are set up once the view exists,
 * then bindPassState redraws the pass whenever the shared user LiveData changes and again from
 * onModelReady. Which button shows depends on isInAppPassAvailable; saveButton starts a pass-ID
 * request when Google Play services are available or opens the Play Store otherwise, and
 * onAccountIdLoaded forwards the outcome as a CreateGooglePassIdSuccess event.
 */
package app.account2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.ui.dialog.autoCleared
import app.event.CreateGooglePassIdSuccess
import app.account.BaseSharedFragment
import fr.drameza.memberapp.MainSharedViewModel
import app.event.UiEvent
import ui.binding.VirtualPassBinding
import fr.metabolik.memberapp.R
import models.domain.user.FullUserInfo

class MyVirtualPassFragment : HiltRecyclerFragment<UiEvent>() {

    private var binding: VirtualPassBinding by autoCleared()

    // Named apart on the JVM from the base class's getMainModel().
    private val mainModel: MainSharedViewModel
        @JvmName("mainModelOf") get() = getMainModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VirtualPassBinding.inflate(inflater, container)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar, true, menuRes = null, applyInsets = true)

        binding.subtitleView.setText(R.string.access_clubs)
        binding.titleView.setText(R.string.access_clubs_description)

        // The two buttons start out mutually exclusive; bindPassState may later hide actionButton
        // again.
        binding.saveButton.isVisible = !mainModel.user.isInAppPassAvailable
        binding.actionButton.isVisible = mainModel.user.isInAppPassAvailable

        binding.saveButton.setOnClickListener { fetchPass() }
        binding.actionButton.setOnClickListener(ViewClickListener(this, 0))

        mainModel.userLiveDataView.observe(viewLifecycleOwner, ::bindPassState)
    }

    override fun onModelReady() {
        mainModel.fetchInitialData()
        // Marks the in-memory user as having a dematerialized pass before binding, so this
        // bindPassState call takes the named-pass branch; when memberInfo is null the assignment
        // does nothing.
        mainModel.user.memberInfo?.hasDematerializedPass = true
        bindPassState(mainModel.user)
    }

    override fun onAccountIdLoaded(error: String?) {
        emitEvent(CreateGooglePassIdSuccess(error))
    }

    fun bindPassState(info: FullUserInfo) {
        if (info.isInAppPassAvailable) {
            // Only an explicit false gives the unnamed pass; a null memberInfo yields null here
            // and falls to the named branch.
            if (info.memberInfo?.hasDematerializedPass == false) {
                binding.virtualPass.updatePassContent()
            } else {
                binding.virtualPass.updatePassContent(info.memberInfo?.firstname)
            }

            // Example: pass marked but no user ID gives actionButton shown and badge hidden; with
            // both present, the badge replaces the button.
            val hasDematerializedPass =
                info.memberInfo?.hasDematerializedPass == true && mainModel.hasUserId()

            binding.actionButton.isVisible = !hasDematerializedPass
            binding.badgeText.isVisible = hasDematerializedPass

        } else {
            binding.virtualPass.updatePassContent(info.memberInfo?.firstname)
        }
    }

    private fun fetchPass() {
        if (Utils.isGooglePlayServicesAvailable(requireContext())) {
            BaseSharedFragment.requestPassId(this)
        } else {
            //open google play store for install google play services
            Utils.openGooglePlayStore(requireContext())
        }
    }
}
