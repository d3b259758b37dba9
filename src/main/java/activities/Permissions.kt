package activities

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import permissions.Permission

/**
 * Runs [reloadAction] at once when [permission] is already granted; otherwise asks for it through
 * [launcher], whose callback decides what follows.
 */
fun Activity.requestPermission(
    permission: Permission,
    launcher: ActivityResultLauncher<String>,
    reloadAction: () -> Unit
) {
    if (ContextCompat.checkSelfPermission(this, permission.manifestName) == PackageManager.PERMISSION_GRANTED) {
        reloadAction()
    } else {
        launcher.launch(permission.manifestName)
    }
}
