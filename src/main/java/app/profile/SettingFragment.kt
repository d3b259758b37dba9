package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.AutoClearedValue
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentSettingBinding
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import models.domain.user.RoleUser

class SettingFragment: BaseTypedFragment<Any>() {

    /**
     * This binding is only assigned in onCreateView, so it must not be read before the view
     * exists.
     */
    private var binding: FragmentSettingBinding by AutoClearedValue(this)

    private val viewModel by activityViewModels<MainSharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Pass false so the fragment attaches the returned root itself. Passing true would also
        // add it to the container.
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setupToolbar(toolbar = binding.toolbar, enableBack = true, isMenuAllowed = true)

        // Build information shown at the bottom of the screen
        val buildInfo = String.format(getString(R.string.build_info), "1.8.3", 59, "mas")
        binding.tvBuildInfo.text = buildInfo

        // The role is read once, when the view is created. A role change while this screen is open
        // shows only after the view is recreated.
        viewModel.user.samUser.role.let {
            // Guests never see the disconnect button. Every other role does.
            binding.btnDisconnect.visibility = if (it != RoleUser.GUEST) View.VISIBLE else View.GONE
        }
        // The member-number entry is shown only when the user's feature rights allow changing it.
        binding.itemModifyMemberNumber.visibility = if (viewModel.user.featuresRight.changeMemberNumber) View.VISIBLE else View.GONE

        binding.itemModifyInfo.setOnClickListener {
            notifyNavigation(
                Screen.PersonalInfo
            )
        }

        binding.itemModifyMemberNumber.setOnClickListener {
            notifyNavigation(
                Screen.ModifyMemberNumberFragment
            )
        }

        // The disconnect button leads to the delete-account screen.
        binding.btnDisconnect.setOnClickListener {
            notifyNavigation(Screen.DeleteAccountFragment)
        }

        binding.itemNotification.setOnClickListener {
            notifyNavigation(Screen.NotificationSettingFragment)
        }

        binding.itemTermOfService.setOnClickListener {
            notifyNavigation(Screen.TermOfServiceFragment)
        }

        binding.itemPrivacyPolicy.setOnClickListener {
            notifyNavigation(Screen.PrivacyPolicyFragment)
        }

        binding.itemAskedQuestion.setOnClickListener {
            notifyNavigation(Screen.HelpCenterFragment)
        }

        lifecycleScope.launch {
        }
    }

}
