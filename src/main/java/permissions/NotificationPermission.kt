package permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import notification.permission.NotificationRationaleDialog
import notification.permission.NotificationState

/**
 * Asks for the notification permission (API 33+) unless it is granted or the member declined the
 * prompt before (rejectedNotificationDate set). When the system says a rationale is due, the
 * rationale dialog comes first; its accept button sends REQUEST_NOTIFICATION_PERMISSION.
 */
fun FragmentActivity.requestNotificationPermission(
    launcher: ActivityResultLauncher<String>,
    source: NotificationState,
    rejectedDate: Long,
) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
    val permission = Manifest.permission.POST_NOTIFICATIONS
    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) return
    if (rejectedDate > 0) return
    if (shouldShowRequestPermissionRationale(permission)) {
        val dialog = NotificationRationaleDialog()
        dialog.arguments = bundleOf("NOTIFICATION_STATE" to source)
        dialog.show(supportFragmentManager, NotificationRationaleDialog::class.java.name)
    } else {
        launcher.launch(permission)
    }
}
