/*
 * Shows a bottom sheet built from fragment arguments: a title, and a content line prefixed by a
 * string resource. Boolean arguments decide whether the content and the button are visible, and
 * each button click runs a TaskDispatcher.
 */
package verify_email_success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.screens.BaseEventBottomSheet
import app.ui.dialog.viewBinding
import databinding.FragmentVerifyEmailSuccessBinding
import app.event.VerifyPinCodeSuccess
import fr.metabolik.memberapp.R
import callbacks.TaskDispatcher

class VerifyEmailSuccessFragment : BaseEventBottomSheet<VerifyPinCodeSuccess>() {
    var binding: FragmentVerifyEmailSuccessBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerifyEmailSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)

        binding.txtHeader.text = arguments?.getString("KEY_TITLE")
        // The resource text and the content argument are joined by a newline into a single text
        // view.
        val header = "${resources.getString(R.string.is_name_email)}\n${arguments?.getString("KEY_CONTENT")}"
        binding.txtEmail.text = header
        // When the arguments or the flag are absent the comparison is false, so the view stays
        // GONE.
        binding.txtEmail.visibility =
            if (arguments?.getBoolean("KEY_IS_SHOW_CONTENT") == true)
                View.VISIBLE else View.GONE
        binding.createPass.visibility = if (arguments?.getBoolean("KEY_IS_SHOW_BUTTON") == true)
            View.VISIBLE else View.GONE

        // Each click builds a new dispatcher with this fragment and 17, then invokes it.
        binding.createPass.setOnClickListener { TaskDispatcher(this, 17)() }
    }

    companion object
}
