/*
 * Shows a PDF in a fragment and lets the user save it to Downloads and open it in another app. The
 * PDF is either the user's contract or a document built from the bills passed in the arguments.
 * onViewCreated reads the arguments, sets the toolbar and header, starts collecting the view
 * model's pdfDocumentHolder, and then starts the load with loadPdf or generatePdf. A successful
 * emission stores the bytes in pdfBytes and reveals the download item, which onPrepareMenu also
 * shows only once pdfBytes is set. On Q and later, saving inserts a MediaStore Downloads entry;
 * below Q it asks for storage permission, then writes a temporary file shared through
 * FileProvider.
 */
package app.account2

import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import apis.UiResource
import app.main.BaseFragment
import activities.requestPermission
import databinding.FragmentPdfViewerBinding
import dates.format
import fr.drameza.memberapp.features.main.account.cool.PdfViewerViewModel
import fr.metabolik.memberapp.R
import java.io.File
import kotlinx.coroutines.launch
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Date
import models.domain.user.Bill
import permissions.Permission

/**
 * Reads KEY_MY_CONTRACT (boolean) and, when that is false, KEY_BILL (a parcelable list of Bill)
 * from its arguments.
 */
class PdfViewerFragment : Hilt_PdfViewerFragment() {
    private val viewModel by viewModels<PdfViewerViewModel>()
    lateinit var binding: FragmentPdfViewerBinding
    private val getBinding get() = binding
    private var isMyContract = false
    private var bills: ArrayList<Bill>? = null
    /**
     * Stays null until a success emission arrives; it is the content written by both save paths.
     */
    var pdfBytes: ByteArray? = null
    private var fileName: String? = null
    /**
     * Captured in onPrepareMenu; while it is still null, the visibility call in the collector is
     * skipped, and onPrepareMenu later sets it from pdfBytes.
     */
    var downloadMenuItem: MenuItem? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPdfViewerBinding.inflate(inflater, container, false)
        return getBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument counts as false, so the fragment falls into bill mode.
        isMyContract = arguments?.getBoolean(KEY_MY_CONTRACT) ?: false
        if (!isMyContract) {
            @Suppress("DEPRECATION")
            bills = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList(KEY_BILL, Bill::class.java)
            } else {
                arguments?.getParcelableArrayList(KEY_BILL)
            }
        }
       // setup Toolbar
        setupToolbar(getBinding.toolbar, true, menuRes = R.menu.download_menu)
        // set title and subtitle of PDF
        getBinding.run {
            if(isMyContract) {
                toolbar.title = resources.getString(R.string.my_contract)
                header.isVisible = false
            } else {
                val billsList = bills
                // Only a single bill gets a header, and that text also becomes fileName for saved
                // files. For two bills, or a null list, the header is hidden, the title reads
                // selected bills, and fileName stays null, so saves fall back to "file".
                if(billsList != null && billsList.size == 1) {
                    // DEFAULT_VALUE is 0, the first and only bill here; the safe call on the
                    // element tolerates a null entry in the list.
                    fileName = resources.getString(R.string.facture_du) + " " + billsList[DEFAULT_VALUE]?.factureDate
                    header.text = fileName
                } else {
                    header.isVisible = false
                    toolbar.title = resources.getString(R.string.selected_bills)
                }
            }
        }
        // get PDF data
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.pdfDocumentHolder.collect { pdfInfo ->
                (pdfInfo as? UiResource.Success)?.data?.bytes()?.also { contents ->
                    pdfBytes = contents
                    getBinding.pdfView.fromBytes(contents)
                        .load()
                    downloadMenuItem?.setVisible(true)
                }
                getBinding.viewLoading.animationLoader.isVisible = false
            }
        }
        if(isMyContract) {
            viewLifecycleOwner.lifecycleScope.launch { viewModel.loadPdf() }
        } else {
            // A null bills list is passed on as an empty list.
            viewLifecycleOwner.lifecycleScope.launch { generatePdf(viewModel, bills?.map { it.date }.orEmpty()) }
        }
    }

    override fun onPrepareMenu(menu: Menu) {
        downloadMenuItem =  menu.findItem(R.id.download_menu_item)
        downloadMenuItem?.setVisible(pdfBytes != null)
    }
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            R.id.download_menu_item -> {
                // save PDF in Downloads
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val resolver = requireContext().contentResolver
                    val contentValues = ContentValues().apply {
                        // The name has the shape "file - " plus a 17-digit yyyyMMddHHmmssSSS
                        // timestamp, so repeated saves get distinct names down to the millisecond.
                        put(MediaStore.MediaColumns.DISPLAY_NAME, "${fileName ?: "file"} - ${Date().format("yyyyMMddHHmmssSSS")}")
                        put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                    }
                    // If insert returns null, nothing is written and the menu selection still
                    // reports handled.
                    val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                    uri?.let {
                        val out = resolver.openOutputStream(it)
                        // Any exception while writing or launching closes the stream and is
                        // swallowed, so no chooser appears.
                        try {
                            out?.write(pdfBytes)
                            out?.close()
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                setDataAndType(uri, "application/pdf")
                                // The read grant lets the chosen app open the MediaStore URI.
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }
                            startActivity(Intent.createChooser(intent,"Open app with"))
                        } catch (e: Exception) {
                            out?.close()
                        }
                    }
                } else {
                    // Passes saveAndOpenPdf as reloadAction, and also the launcher whose granted
                    // result calls it.
                    requireActivity().requestPermission(
                        permission = Permission.WRITE_STORAGE,
                        launcher = permissionLauncher,
                        reloadAction = { saveAndOpenPdf() }
                    )
                }
                true
            }
            else -> false
        }
    /**
     * Opens the viewer over the account tab's screens, in its container, with a back step.
     */
    fun open(fragmentManager: androidx.fragment.app.FragmentManager) {
        fragmentManager.beginTransaction()
            .replace(R.id.account_container, this)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) saveAndOpenPdf()
    }
    companion object {
        const val KEY_MY_CONTRACT = "KEY_MY_CONTRACT"
        const val KEY_BILL = "KEY_BILL"
        private const val DEFAULT_VALUE = 0
        @JvmStatic
        fun PdfViewerFragment.saveAndOpenPdf() {
            val dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val file = File.createTempFile(fileName ?: "file", ".pdf", dir)
            // getUriForFile throws IllegalArgumentException when the file's path is not covered by
            // the paths configured for this authority.
            val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", file)
            val fos = FileOutputStream(file)
            try {
                fos.write(pdfBytes)
                fos.close()
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "application/pdf")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(Intent.createChooser(intent,"Open app with"))
            } catch (e: Exception) {
                fos.close()
            }
        }
    }
}
