/*
 * Shows the confirmation after a membership number has been sent. It reads the input stored under
 * KEY_DATA_INPUT in the arguments and treats it as an e-mail address when it contains "@". That
 * choice selects the description text and is the flag passed on when Return is tapped. While the
 * view exists, a no-op back callback swallows back presses.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.event.RecoverMembershipNumberFinished
import app.event.UiEvent
import app.main.EventViewModel
import fr.drameza.memberapp.databinding.FragmentLostMembershipNumberSentBinding
import fr.metabolik.memberapp.R
import app.ui.dialog.viewBinding

class LostMembershipNumberSentFragment : EventViewModel<UiEvent>() {

    private var binding: FragmentLostMembershipNumberSentBinding by viewBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLostMembershipNumberSentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val email = arguments?.getString(KEY_DATA_INPUT)?.contains("@") ?: false

        binding.sentMembershipNumberDescription.text = resources.getString(
            if (email) R.string.membership_number_sent_by_email_description
            else R.string.membership_number_sent_by_phone_description
        )

        // Return emits the same e-mail flag that selected the description.
        binding.btnReturn.setOnClickListener { emitEvent(RecoverMembershipNumberFinished(email)) }

        // Back presses are consumed on this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}
    }

    companion object {
        /**
         * Argument key for the typed address or phone number.
         */
        const val KEY_DATA_INPUT = "KEY_DATA_INPUT"
    }
}
