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
 * Shows the notification prompt (API 33+) unless the permission is granted or the member declined
 * the prompt before (rejectedNotificationDate set). The prompt's text follows [source]; its accept
 * button sends REQUEST_NOTIFICATION_PERMISSION, on which MainActivity asks the system.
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
    val dialog = NotificationRationaleDialog()
    dialog.arguments = bundleOf("NOTIFICATION_STATE" to source)
    dialog.show(supportFragmentManager, NotificationRationaleDialog::class.java.name)
}
