/*
 * Closes the password reset with back navigation blocked and a single login button. Tapping that
 * button emits ContinueClicked through the event base class, so the screen that comes next is
 * chosen by whoever handles that event.
 */
package app.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.ui.dialog.autoCleared
import app.main.EventViewModel
import ui.binding.PasswordSuccessBinding as FragmentChangePasswordSuccessBinding
import app.event.ContinueClicked
import app.event.MembershipEvent
import fr.metabolik.memberapp.R

class PasswordChangeSuccessFragment :
    EventViewModel<MembershipEvent>() {
    private var binding: FragmentChangePasswordSuccessBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChangePasswordSuccessBinding.inflate(inflater, container)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses are consumed while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        }

        // The button label is set in code to the login string, so the layout's own text for it is
        // never what the user sees.
        binding.loginButton.text = getString(R.string.login)
        binding.loginButton.setOnClickListener {
            // The sign-in coordinator drops the forgot-password screens and shows sign-in again.
            emitEvent(ContinueClicked.INSTANCE)
        }
    }
}
