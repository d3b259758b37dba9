/*
 * Bottom sheet with a toolbar and a web view, both filled from fragment arguments. JavaScript is
 * enabled before the URL loads. The navigation icon dismisses the sheet. The binding is assigned
 * in onCreateView, which runs before onViewCreated reads it.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.dialog.autoCleared as bindingDelegate
import fr.drameza.memberapp.databinding.BottomSheetWebViewBinding

class BottomSheetWebViewFragment : BaseBottomSheet() {

    private var binding: BottomSheetWebViewBinding by bindingDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing title give an empty title instead of null.
        binding.toolbar.title = arguments?.getString(KEY_TITLE).orEmpty()

        binding.webView.apply {
            settings.javaScriptEnabled = true
            // Without a URL argument, loadUrl is never called.
            arguments?.getString(KEY_DESCRIPTION_URL)?.let { loadUrl(it) }
        }

        binding.toolbar.setNavigationOnClickListener { dismiss() }
    }

    companion object {
        /**
         * Callers must use these keys when putting values into the fragment's argument Bundle.
         */
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_DESCRIPTION_URL = "KEY_DESCRIPTION_URL"
    }
}
