/*
 * Shows a user's duo members in a list under a header whose label carries the shared profile's
 * sesame code. When the view is created, it sets up the toolbar, attaches the adapter and starts
 * loading the members through the duo view model. It then launches two jobs on the fragment's
 * lifecycle scope that watch the member list and deletion results. The two header buttons get
 * share click listeners, and the info menu item emits a logout event.
 */
package lorlavex

import app.ui.dialog.autoCleared
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener as MenuItemClickListener
import app.event.LogoutClicked
import app.event.ScreenEvent
import app.main.EventViewModel
import app.favorites.DuoPersonAdapter
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.account.two_cool.ManageMyDuoViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import models.domain.user.Profile
import ui.binding.IconButtonsBinding
import ui.binding.ManageMyDuoBinding

class ManageMyDuoFragment : EventViewModel<ScreenEvent>(), MenuItemClickListener {

    private val sharedViewModel: MainSharedViewModel by activityViewModels()
    private val duoViewModel: ManageMyDuoViewModel by viewModels()

    var binding: ManageMyDuoBinding by autoCleared()

    /**
     * Created once per fragment instance on first use, then attached again to each new recycler
     * view in onViewCreated.
     */
    val adapter by lazy {
        DuoPersonAdapter(this)
    }

    var profile: Profile? = null

    lateinit var headManageMyDuoBinding: IconButtonsBinding
    /**
     * Starts at -1, which is outside any list index.
     */
    var selectedPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ManageMyDuoBinding.inflate(inflater, container, false)
        // The header views live inside the fragment's own layout
        headManageMyDuoBinding = IconButtonsBinding.bind(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(
                toolbar,
                true,
                menuRes = R.menu.info_menu,
                applyInsets = true
            )
        }

        // Reads from the activity-scoped view model, so the fragment sees the same user object as
        // other fragments of the activity.
        val sesameCode = with(sharedViewModel) {
            user.samUser.profile.sesameCode
        }

        with(headManageMyDuoBinding) {
            label.text = sesameCode
        }

        binding.recyclerUserDuo.adapter = adapter

        val userId = sharedViewModel.user.samUser.userId
        // Runs again each time the view is created, so recreating the view reloads the list.
        duoViewModel.getAllDuoMembers(userId)

        headManageMyDuoBinding.secondButton.setOnClickListener(DuoShareClickListener(this, 0))

        headManageMyDuoBinding.firstButton.setOnClickListener(DuoShareClickListener(this, 1))

        // Launched separately so that one job suspending doesn't hold up the other; both are
        // cancelled along with the fragment's lifecycle scope.
        lifecycleScope.launch {
            ObserveDuoListJob(this@ManageMyDuoFragment)()
        }
        lifecycleScope.launch {
            ObserveDeleteDuoJob(this@ManageMyDuoFragment)()
        }
    }

    // Named apart on the JVM from the delegated properties' own getters.
    @JvmName("sharedViewModelOf")
    fun getSharedViewModel() = sharedViewModel

    @JvmName("duoViewModelOf")
    fun getDuoViewModel() = duoViewModel

    /**
     * Menu clicks arriving through either listener interface go to the same handler.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = onMenuItemClick(menuItem)

    /**
     * Returns true only for the info item, which marks the click as handled; any other item
     * returns false.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.info_menu_item -> {
                emitEvent(LogoutClicked.INSTANCE)
                true
            }

            else -> false
        }
    }
}
