package utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

/**
 * The location permission of the club and session searches.
 */
object AppUtils {

    @JvmStatic
    fun hasLocationPermission(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Granted: runs [onGranted]. Refused before (the system would show a rationale): runs
     * [onDenied]. Otherwise asks through [launcher], whose callback takes the answer.
     */
    @JvmStatic
    fun requestPermission(
        activity: Activity,
        launcher: ActivityResultLauncher<String>,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
    ) {
        when {
            hasLocationPermission(activity) -> onGranted()
            activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> onDenied()
            else -> launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}
