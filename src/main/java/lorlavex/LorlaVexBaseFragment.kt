package lorlavex

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import apis.UiResource
import app.main.BaseFragment
import fr.drameza.memberapp.MainSharedViewModel

/**
 * Base of the vacation break screen: the activity's shared view model, the launcher its call
 * action asks the phone permission with, and error display.
 */
abstract class LorlaVexBaseFragment : BaseFragment() {

    val sharedViewModel: MainSharedViewModel by activityViewModels()

    /** Registered at construction, as the Activity Result API requires; VacationActionRunnable uses it. */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    fun showError(httpException: UiResource.Error.HttpException, message: String?, onReload: (() -> Unit)?) {
        handleHttpError(httpException, message.orEmpty(), onReload)
    }
}
