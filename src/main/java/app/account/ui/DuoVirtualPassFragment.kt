package app.account.ui

import app.ui.dialog.viewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.screens.ItemSheet
import app.ui.TextMessage
import fr.drameza.memberapp.databinding.FragmentMyVirtualPassBinding
import fr.metabolik.memberapp.R

class DuoVirtualPassFragment : HiltPageFragment<FragmentMyVirtualPassBinding>() {
    var binding: FragmentMyVirtualPassBinding by viewBinding()

    /**
     * Runs again once the model is ready, so the badge reflects the loaded hasUserId.
     */
    override fun onModelReady() {
        refreshBadgeVisibility()
    }

    override fun onAccountIdLoaded(message: String) {
        displayToast(TextMessage(message))
    }

    /**
     * Changes nothing unless the in-app pass is available, so the defaults set in onViewCreated
     * stay. Once a user id exists, the activate button gives way to the activated label.
     */
    fun refreshBadgeVisibility() {
        if (model.user.isInAppPassAvailable) {
            binding.btnActiveMyVirtualBadge.isVisible = !model.hasUserId
            binding.tvBadgeActivated.isVisible = model.hasUserId
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returns true only for the edit item, consuming it. Other items return false.
        return if (menuItem.itemId == R.id.edit_menu_item) {
            showSheet(
                arrayListOf(
                    ItemSheet(R.string.change_duo, R.drawable.icon_user_swap) {
                        RegisteredDuoPassDialog().show(childFragmentManager, null)
                    },
                ), null
            )
            true
        } else false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyVirtualPassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar, true, R.menu.edit_menu, true)

        // Both buttons request the non-duo pass URL.
        binding.saveToGooglePay.setOnClickListener {
            model.getPasskitCreationUrl(false)
        }

        binding.btnActiveMyVirtualBadge.setOnClickListener {
            model.getPasskitCreationUrl(false)
        }

        binding.virtualPass.updatePassContent(model.user.samUser.profile.firstname)

        binding.toolbar.setTitle(R.string.my_pass_duo)
        binding.subtitleView.setText(R.string.access_to_room_notice)
        binding.titleView.setText(R.string.access_to_room_description)

        // These defaults come first. refreshBadgeVisibility then refines them when the in-app pass
        // is available.
        binding.saveToGooglePay.isVisible = !model.user.isInAppPassAvailable
        binding.btnActiveMyVirtualBadge.isVisible = model.user.isInAppPassAvailable

        refreshBadgeVisibility()
    }
}
