package app.account2

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import java.io.File

/**
 * One choice of the proof picker sheet. Source 1 is the camera choice: it takes a photo into a new
 * temporary file, which the dialog's takePhotoLauncher attaches, and leaves [launcher] unused.
 * Source 0, the gallery choice, opens [launcher] on images.
 */
class PickerCallback(
    private val dialog: AttachProofDialog,
    private val launcher: ActivityResultLauncher<String>,
    private val source: Int,
) : () -> Unit {
    override fun invoke() {
        if (source == 1) {
            val context = dialog.requireContext()
            val file = File.createTempFile("tmp_image_file", ".png", context.externalCacheDir)
            file.deleteOnExit()
            dialog.selectedUri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
            dialog.takePhotoLauncher.launch(dialog.selectedUri)
        } else {
            launcher.launch("image/*")
        }
    }
}
