/*
 * Base for fragments that share the activity-scoped MainSharedViewModel and a permission launcher,
 * and must supply navigateToHome.
 */
package app.base

import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.event.UiEvent
import fr.drameza.memberapp.MainSharedViewModel

abstract class BaseFragment<E : UiEvent> : Fragment(), NavigationHost {

    var loaded = false

    val viewModel by activityViewModels<MainSharedViewModel>()

    abstract fun navigateToHome()

    /**
     * Registered during construction, before the fragment is created; the grant result is ignored.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
}
