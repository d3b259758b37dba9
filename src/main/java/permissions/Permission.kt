package permissions

import android.Manifest

/**
 * Runtime permissions the screens ask for, by the manifest name the launcher is given.
 */
enum class Permission(val manifestName: String) {
    WRITE_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    CAMERA(Manifest.permission.CAMERA),
    CALL_PHONE(Manifest.permission.CALL_PHONE),
    READ_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    READ_MEDIA_IMAGES("android.permission.READ_MEDIA_IMAGES")
}
