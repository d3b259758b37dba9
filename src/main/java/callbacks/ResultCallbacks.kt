package callbacks

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import device.DimensionUtils
import fr.drameza.memberapp.MainActivity

/**
 * MainActivity's result callbacks: the REQUEST_NOTIFICATION_PERMISSION fragment result starts the
 * system permission request, and the Firebase token, once fetched, is saved and the device
 * registered with it.
 */
class ResultCallbacks(private val activity: MainActivity, private val kind: Int) :
    FragmentResultListener, OnCompleteListener<String> {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun onComplete(task: Task<String>) {
        // A failed fetch registers nothing.
        if (task.isSuccessful) {
            activity.mainViewModel.saveFirebaseToken(DimensionUtils.getDeviceId(activity), task.result.orEmpty())
        }
    }
}
