/*
 * Shows the user's notification preferences as one master switch and four category rows, filled
 * from the shared view model's user profile when the view is created. Any change, to the master
 * switch or a row, reads the current state of all five controls and sends them together through
 * the fragment-scoped view model's updateProfile, keyed by the user's id. The master switch also
 * enables or disables the four rows. The binding is assigned in onCreateView, so each other use
 * must come after it.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.AutoClearedValue
import com.google.android.material.switchmaterial.SwitchMaterial
import fr.drameza.memberapp.MainSharedViewModel
import ui.binding.SwitchSettingsBinding as FragmentNotificationSettingBinding
import fr.drameza.memberapp.features.main.account.setting.NotificationSettingViewModel
import fr.metabolik.memberapp.R
import listeners.CheckedSwitchListener

class NotificationSettingFragment : HiltBaseFragment(), CheckedSwitchListener {

    val activityViewModelLazy = viewModels<NotificationSettingViewModel>()

    private val notificationViewModel by activityViewModelLazy

    val mainViewModel: MainSharedViewModel by activityViewModels()

    private var binding: FragmentNotificationSettingBinding by AutoClearedValue(this)

    /**
     * Only the rows' enabled state changes here, not their checked state, so saveSettings still
     * sends each row's last value while the master switch is off.
     */
    private fun setSwitchesEnabled(enabled: Boolean) {
        binding.tableNews.isEnabled = enabled
        binding.tableSession.isEnabled = enabled
        binding.tableVideo.isEnabled = enabled
        binding.tableSubscription.isEnabled = enabled
    }

    private fun saveSettings() {
        val userId = mainViewModel.user.samUser.userId.toString()
        val allowNotification = binding.switchNotificationSetting.isChecked
        // Each row exposes its toggle through its own binding's tvDescription view, cast here to
        // SwitchMaterial; a row whose layout puts another view type there would throw
        // ClassCastException.
        val allowVideoNotification = (binding.tableVideo.binding.tvDescription as SwitchMaterial).isChecked
        val allowNewsNotification = (binding.tableNews.binding.tvDescription as SwitchMaterial).isChecked
        val allowBookingNotification = (binding.tableSession.binding.tvDescription as SwitchMaterial).isChecked
        val allowMembershipNotification = (binding.tableSubscription.binding.tvDescription as SwitchMaterial).isChecked

        notificationViewModel.updateProfile(
            userId,
            allowNotification,
            allowVideoNotification,
            allowNewsNotification,
            allowBookingNotification,
            allowMembershipNotification
        )
    }


    /**
     * Any category row toggled saves the whole set.
     */
    override fun invoke(isChecked: Boolean) = saveSettings()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentNotificationSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(toolbar = binding.toolbar, isHomeEnabled = true)

        // The controls are filled before any listener is attached, so setting their checked state
        // here does not trigger a save.
        var notificationProfile = mainViewModel.user.samUser.profile
        binding.switchNotificationSetting.isChecked = notificationProfile.allowNotification
        setSwitchesEnabled(notificationProfile.allowNotification)


        // The brand name string is put into the news subtitle's format string.
        val newsSubTitle = getString(
            R.string.sub_title_notification_news,
            getString(R.string.brand_name)
        )

        binding.tableNews.setSubtitle(newsSubTitle)
        binding.tableNews.setChecked(notificationProfile.allowNewsNotification)
        binding.tableSession.setChecked(notificationProfile.allowBookingNotification)
        binding.tableVideo.setChecked(notificationProfile.allowVideoNotification)
        binding.tableSubscription.setChecked(notificationProfile.allowMembershipNotification)


        // Turning the master switch off greys out the four rows and sends allowNotification false,
        // with the four row values unchanged.
        binding.switchNotificationSetting.setOnCheckedChangeListener { _, isChecked ->
            setSwitchesEnabled(isChecked)
            saveSettings()
        }
        // The fragment itself is the listener for every row, so any row's toggle reaches invoke,
        // which ignores the new value and saves all five.
        binding.tableNews.setOnCheckedSwitchListener(this)
        binding.tableSession.setOnCheckedSwitchListener(this)
        binding.tableVideo.setOnCheckedSwitchListener(this)
        binding.tableSubscription.setOnCheckedSwitchListener(this)

        // launchWhenStarted on the view's lifecycle suspends this coroutine while the view is
        // below STARTED and cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            collectNotificationSetting(this@NotificationSettingFragment)
        }

    }

}
