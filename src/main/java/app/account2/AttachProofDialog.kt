package app.account2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import fr.metabolik.memberapp.R
import java.io.ByteArrayOutputStream
import models.domain.user.Document
import app.screens.BaseEventBottomSheet
import app.screens.ItemSheet
import app.datepicker.DatePickerAdapter
import callbacks.CallbackDispatcher
import androidx.activity.result.contract.ActivityResultContracts
import databinding.DialogAttachProofBinding
import dialogs.showItemSheet
import text.setLinkedText
import app.ui.dialog.autoCleared

/**
 * A dialog fragment that lets the user attach one or more proof files
 * (images or PDFs), either by taking a photo or by picking existing files.
 */
class AttachProofDialog : BaseEventBottomSheet<Any>() {
    private var binding: DialogAttachProofBinding by autoCleared()
    /**
     * takePhotoLauncher reads this on success, because its callback receives only a Boolean and no
     * URI.
     */
    var selectedUri: Uri? = null

    /** Result callback; does nothing until it is set. */
    var onResult: (Uri?) -> Unit = {}

    // Documents attached so far
    val documents = mutableListOf<Document>()

    /** Receives the attached documents when the dialog closes (the suspension form's proofs). */
    var listener: ((List<Document>) -> Unit)? = null

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        listener?.invoke(documents)
    }

    // ---------- ActivityResult launchers ----------

    /** Attaches the captured photo stored at [selectedUri]. */
    val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success: Boolean ->
        if (success) addDocumentFromUri(selectedUri)
    }

    /** Attaches the file picked from the system picker. */
    private val pickFileLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> addDocumentFromUri(uri) }

    // ---------- Fragment lifecycle ----------

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAttachProofBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Add a link to the privacy policy
        binding.tvPrivacyPolicy.setLinkedText(
            getString(R.string.text_link_privacy_policy),
            true,
            ContextCompat.getColor(requireContext(), R.color.accent),
        ) {
            // launch the link to the privacy policy in a web browser
            val url = "https://app.example/privacy-policy/"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }

        // Close the dialog when the user taps (×) in the toolbar
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // Launcher used by the gallery option; the camera option takes its photo through
        // takePhotoLauncher instead (see PickerCallback)
        val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> addDocumentFromUri(uri) }

        // Both actions wrap a launcher of the same contract and differ only by this last argument,
        // 1 or 0.
        val cameraAction = PickerCallback(this, galleryLauncher, 1)
        val galleryAction = PickerCallback(this, galleryLauncher, 0)

        // Wire up the buttons
        binding.addPhoto.setOnClickListener { showPickerOptions(cameraAction, galleryAction) } // Add the first file
        binding.addMorePhoto.setOnClickListener { showPickerOptions(cameraAction, galleryAction) } // Add another file
        binding.selectImageDone.setOnClickListener { dismiss() } // Confirm and close
        refreshDocumentList() // initial state
    }

    // ---------- File / image handling ----------

    /** Reads [uri] as raw bytes, wraps them in a [Document], and adds it to [documents]. */
    private fun addDocumentFromUri(uri: Uri?) {
        // A cancelled picker delivers null, and nothing is added.
        if (uri == null) return

        // Read the file bytes from the content provider
        val bytes = try {
            // A null stream leaves bytes null, so the document is skipped.
            requireContext().contentResolver.openInputStream(uri)?.use { inp ->
                val buffer = ByteArrayOutputStream()
                // Reads 1024 bytes at a time until read returns -1, so the whole file is held in
                // memory.
                val dataBuffer = ByteArray(1024)
                var bytesRead: Int
                while (inp.read(dataBuffer).also { bytesRead = it } != -1) {
                    buffer.write(dataBuffer, 0, bytesRead)
                }
                buffer.toByteArray()
            }
        } catch (e: Exception) {
            // Any read failure is swallowed, and the file is silently not attached.
            null
        }

        bytes?.let {
            val doc = Document()

            // Resolve the display name (e.g. "scan.pdf") from the content provider
            var fileName: String? = null
            // Only the first row's DISPLAY_NAME is read; with no cursor, originalFilename stays
            // null.
            val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                fileName = cursor.getString(nameIndex)
                cursor.close()
            }
            doc.originalFilename = fileName

            doc.byteFile = listOf(it)

            // Duplicates are not checked, so picking the same file twice attaches it twice.
            documents.add(doc)
            // Buttons and list are refreshed after every successful addition.
            refreshDocumentList()
        }
    }

    /** Syncs the buttons and populates the file list with [documents]. */
    fun refreshDocumentList() {
        // This drives both the Done button and which add button is shown, so the two always agree.
        val isFill = documents.isNotEmpty()
        // "Done" is only enabled once a file is attached
        binding.selectImageDone.isEnabled = isFill
        // show "add more" instead of "add" once a file is attached
        if (isFill) {
            binding.addPhoto.visibility = View.GONE
            binding.addMorePhoto.visibility = View.VISIBLE
        } else {
            binding.addPhoto.visibility = View.VISIBLE
            binding.addMorePhoto.visibility = View.GONE
        }

        // A new adapter is built on each refresh, so the list shows documents as they are at this
        // call.
        binding.selectedImageList.adapter = DatePickerAdapter(documents, CallbackDispatcher(this, 4), 1)
    }

    // ---------- Picker bottom sheet ----------

    /**
     * Shows a bottom sheet with three options to add a proof: camera, gallery, or PDF file.
     *
     * @param cameraAction   run when the user chooses to take a picture
     * @param galleryAction  run when the user chooses to import from the gallery
     */
    private fun showPickerOptions(
        cameraAction: () -> Unit,
        galleryAction: () -> Unit,
    ) {
        // Options appear in the order they are added: camera, gallery, then PDF.
        val choices = mutableListOf<ItemSheet>().apply {
            // Option 1: Take a new photo with the camera
            add(ItemSheet(R.string.take_picture, R.drawable.icon_camera) { cameraAction() })

            // Option 2: Import an image from the gallery
            add(ItemSheet(R.string.import_to_gallery, R.drawable.icon_collections) { galleryAction() })

            // Option 3: Pick a PDF file
            add(ItemSheet(R.string.choose_pdf, R.drawable.icon_file) { pickFileLauncher.launch("application/pdf") })
        }
        showItemSheet(choices, null)
    }
}
