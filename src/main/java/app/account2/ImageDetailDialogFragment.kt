/*
 * A bottom-sheet dialog that shows one Document, either as an image through Glide or as a PDF in
 * pdfView. When the view is created, it picks the file type from the filename's extension. It then
 * shows the document's first in-memory byte array if there is one; otherwise it starts a download
 * of the document's path in the view model's scope. For as long as the view lives, it collects
 * imageDetailHolder and shows the body of each successful response. The delete button runs
 * pickerCallback and then closes the sheet.
 */
package app.account2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import apis.NetworkResponse
import app.analytics.AnalyticsEventBuffer
import com.bumptech.glide.Glide
import ui.binding.DialogImageDetailBinding
import fr.drameza.memberapp.features.main.account.cool.ImageDetailViewModel
import kotlinx.coroutines.launch
import models.domain.user.Document
import app.ui.dialog.autoCleared

class ImageDetailDialogFragment : HiltBottomSheetFragment() {
    var binding: DialogImageDetailBinding by autoCleared()

    val imageDetailViewModel: ImageDetailViewModel by viewModels()

    lateinit var analyticsBuffer: AnalyticsEventBuffer

    /**
     * Read in onViewCreated, so it must be set before the view is created; if it is null, nothing
     * is loaded and the loading view stays visible.
     */
    var document: Document? = null

    /** 1 = Image, 2 = PDF */
    private var fileType = 0

    /**
     * The default does nothing, so delete only dismisses the sheet unless a caller sets this.
     */
    var pickerCallback: () -> Unit = {}

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogImageDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = document?.originalFilename
        // A "pdf" extension in any letter case selects PDF (2). A name without a dot is
        // shown as an image (1).
        fileType = if (document?.originalFilename?.substringAfterLast('.', "")?.equals("pdf", ignoreCase = true) == true) 2 else 1
        // get(0) needs a non-empty byteFile. If byteFile is null or its first element is null, the
        // code falls through to the path download.
        document?.byteFile?.get(0)?.let { bytes ->
            showBytes(bytes)
        } ?: document?.path?.let { path ->
            imageDetailViewModel.viewModelScope.launch {
                imageDetailViewModel.downloadDocument(path)
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding.deleteImage.setOnClickListener {
            pickerCallback()
            dismiss()
        }
        // Started after the download is launched; the result still reaches the view only through
        // this collector.
        lifecycleScope.launch {
            imageDetailViewModel.imageDetailHolder.collect { response ->
                if (response is NetworkResponse.Success) {
                    // Error and other responses are skipped, which leaves the loading view
                    // showing.
                    showBytes(response.body.bytes())
                }
            }
        }
    }

    fun showBytes(bytes: ByteArray) {
        binding.viewLoading.isVisible = false
        // fileType is set in onViewCreated before either path can reach this method.
        if (fileType == 2) {
            binding.imageView.isVisible = false
            binding.pdfView.isVisible = true
            binding.pdfView.fromBytes(bytes).load()
        } else {
            binding.imageView.isVisible = true
            binding.pdfView.isVisible = false
            Glide.with(requireContext()).load(bytes).into(binding.imageView)
        }
    }
}
