/*
 * Builds the settings screen: it shows build information, shows the disconnect button only for
 * non-guest users and shows the member-number item only when the user's feature rights allow it.
 * Each of the seven items gets a ClickRouter holding this fragment and its own index, 0 to 6.
 * Observation is started through observeViewLifecycle. handleEvent maps a UiResource: Success
 * emits ResendClicked through emitEvent, Error passes the HTTP exception and message to
 * handleHttpError, and any other state is ignored.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.event.DialogEvent
import app.event.ResendClicked
import apis.UiResource
import app.ui.dialog.AutoClearedValue
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentSettingBinding
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import models.domain.user.RoleUser

class SettingFragment: HiltFormFragment<DialogEvent>() {

    private var binding: FragmentSettingBinding by AutoClearedValue(this)

    val viewModel by activityViewModels<MainSharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setupToolbar(toolbar = binding.toolbar, isHomeEnabled = true)

        // Build information shown at the bottom of the screen
        val buildInfo = String.format(getString(R.string.build_info), "1.8.3", 59, "mas")
        binding.tvBuildInfo.text = buildInfo

        // Only the GUEST role hides the disconnect button; every other role sees it.
        viewModel.user.samUser.role.let {
            binding.btnDisconnect.visibility = if (it != RoleUser.GUEST) View.VISIBLE else View.GONE
        }
        binding.itemModifyMemberNumber.visibility = if (viewModel.user.featuresRight.changeMemberNumber) View.VISIBLE else View.GONE

        binding.itemModifyInfo.setOnClickListener(ClickRouter(this, 0))

        binding.itemModifyMemberNumber.setOnClickListener(ClickRouter(this, 1))

        // The disconnect button asks to confirm the logout.
        binding.btnDisconnect.setOnClickListener(ClickRouter(this, 2))

        binding.itemNotification.setOnClickListener(ClickRouter(this, 3))

        binding.itemTermOfService.setOnClickListener(ClickRouter(this, 4))

        binding.itemPrivacyPolicy.setOnClickListener(ClickRouter(this, 5))

        binding.itemAskedQuestion.setOnClickListener(ClickRouter(this, 6))

        // This coroutine runs in the fragment's lifecycleScope, not the view's, so it lasts until
        // the fragment itself is destroyed.
        lifecycleScope.launch {
            observeViewLifecycle(this@SettingFragment)
        }
    }

    /**
     * The logout's result: once it has gone through, the account tab opens the login screen.
     */
    fun handleEvent(event: UiResource<String>) {
        // The String carried by Success is not read; only which state arrived matters.
        when (event) {
            is UiResource.Success -> emitEvent(ResendClicked.INSTANCE)
            is UiResource.Error -> handleHttpError(event.httpException, event.message)
            else -> {}
        }
    }

}
