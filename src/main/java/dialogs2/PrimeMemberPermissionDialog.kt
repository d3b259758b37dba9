/*
 * Shows a dialog built from its own layout. The only action it wires up is the close button, which
 * dismisses the dialog.
 */
package dialogs2

import app.ui.dialog.viewBinding as viewbinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.main.AbstractDialogFragment
import ui.binding.DialogPrimeMemberPermissionBinding

class PrimeMemberPermissionDialog : AbstractDialogFragment() {

    var binding: DialogPrimeMemberPermissionBinding by viewbinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPrimeMemberPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is assigned in onCreateView, which runs before this method, so it is ready
        // to read here.
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
