/*
 * Shows the user's virtual duo pass and offers the duo-change flow. onCreateView inflates the
 * binding, and onViewCreated fills it: a toolbar with the edit menu, the pass content from the
 * profile first name, and text resources. The save and action buttons are wired to
 * ToggleClickListener with indices 0 and 1, and only one of them is shown, chosen by
 * isInAppPassAvailable. refreshBadgeVisibility runs both at view creation and in onModelReady. The
 * edit menu opens an item sheet whose single entry shows RegisteredDuoPassDialog.
 */
package app.account.ui

import app.ui.dialog.viewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.screens.ItemSheet
import android.widget.Toast
import app.event.UiEvent
import dialogs.showItemSheet
import ui.binding.VirtualPassBinding
import fr.metabolik.memberapp.R

class DuoVirtualPassFragment : HiltPageFragment<UiEvent>() {
    var binding: VirtualPassBinding by viewBinding()

    @JvmField
    var analyticsManager: app.analytics.AnalyticsEventBuffer? = null

    private val model get() = getMainModel()

    override fun onModelReady() {
        refreshBadgeVisibility()
    }

    override fun onAccountIdLoaded(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * When in-app pass is available, the action button and badge are mutually exclusive: a known
     * user id shows the badge and hides the button. Otherwise neither view is touched here.
     */
    fun refreshBadgeVisibility() {
        if (model.user.isInAppPassAvailable) {
            binding.actionButton.isVisible = !model.hasUserId()
            binding.badgeText.isVisible = model.hasUserId()
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false for any other item leaves it to the default menu handling.
        return if (menuItem.itemId == R.id.edit_menu_item) {
            showItemSheet(
                arrayListOf(
                    ItemSheet(R.string.change_duo, R.drawable.icon_user_swap) {
                        // Shown on the child fragment manager, so the dialog is tied to this
                        // fragment.
                        RegisteredDuoPassDialog().show(childFragmentManager, null)
                    },
                ), null
            )
            true
        } else false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before onViewCreated, which reads the binding throughout.
        binding = VirtualPassBinding.inflate(inflater, container)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar, true, menuRes = R.menu.edit_menu, applyInsets = true)

        // Both buttons request the duo pass.
        binding.saveButton.setOnClickListener(ToggleClickListener(this, 0))

        binding.actionButton.setOnClickListener(ToggleClickListener(this, 1))

        binding.virtualPass.updatePassContent(model.user.samUser.profile.firstname)

        binding.toolbar.setTitle(R.string.my_pass_duo)
        binding.subtitleView.setText(R.string.access_to_room_notice)
        binding.titleView.setText(R.string.access_to_room_description)

        // Exactly one of these two buttons is visible for any value of isInAppPassAvailable.
        binding.saveButton.isVisible = !model.user.isInAppPassAvailable
        binding.actionButton.isVisible = model.user.isInAppPassAvailable

        // Repeated here so badge state is right even if onModelReady ran before the view existed.
        refreshBadgeVisibility()
    }
}
