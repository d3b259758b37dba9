/*
 * Warning bottom sheet that inflates its layout, sets its placeholder to the WARNING state and
 * sets up its toolbar through the base class. Tapping the understood button dismisses it, and it
 * exposes no other action.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.dialog.autoCleared as bindingDelegate
import fr.drameza.memberapp.databinding.NfcIncompatibleModalBinding
import placeholder.PlaceHolderState

class NfcIncompatibleFragment : BaseEventBottomSheet<Any>() {

    private var binding: NfcIncompatibleModalBinding by bindingDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NfcIncompatibleModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mobilePlaceholder.setState(PlaceHolderState.WARNING)
        setupToolbar(binding.toolbar)

        binding.btnUnderstood.setOnClickListener { dismiss() }
    }

    /**
     * This empty companion object gives callers a target for companion extension functions.
     */
    companion object
}
