package permissions

import android.Manifest

/**
 * Runtime permissions the screens ask for, by the manifest name the launcher is given.
 */
enum class Permission(val manifestName: String) {
    WRITE_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    CAMERA(Manifest.permission.CAMERA)
}
