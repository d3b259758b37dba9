package app.account2

import androidx.activity.result.ActivityResultLauncher

/**
 * One choice of the proof picker sheet: opens [launcher] on images. Source 1 is the camera
 * choice and 0 the gallery choice; both pick an image file.
 */
class PickerCallback(
    private val dialog: AttachProofDialog,
    private val launcher: ActivityResultLauncher<String>,
    private val source: Int,
) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
