package app.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.binding.autoCleared
import app.main.EventViewModel
import fr.drameza.memberapp.databinding.FragmentChangePasswordSuccessBinding
import fr.metabolik.memberapp.R

class PasswordChangeSuccessFragment :
    EventViewModel<Any>() {
    private var binding: FragmentChangePasswordSuccessBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChangePasswordSuccessBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back callback is tied to this fragment's lifecycle and is only active while the
        // fragment is started.
        super.onViewCreated(view, savedInstanceState)

        // Back presses are consumed while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
        }

        binding.loginButton.text = getString(R.string.login)
        binding.loginButton.setOnClickListener {
            // finishAffinity closes this activity and those beneath it with the same affinity, so
            // back from login cannot re-enter this flow.
            requireActivity().finishAffinity()
            goToLoginActivity()
        }
    }
}
