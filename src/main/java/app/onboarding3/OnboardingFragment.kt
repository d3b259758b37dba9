/*
 * Builds the onboarding landing screen's view binding by hand, then turns each of its three
 * buttons into a TabSelected event and shows a formatted version text. The binding must be set in
 * onCreateView before onViewCreated reads it to attach the listeners.
 */
package app.onboarding3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import app.ui.dialog.viewBinding
import androidx.viewbinding.ViewBindings
import app.event.TabSelected
import com.google.android.material.button.MaterialButton
import fr.metabolik.memberapp.R
import ui.binding.FragmentOnboardingMainBinding

class OnboardingFragment : OnboardingBaseFragment<Any>() {

    var binding: FragmentOnboardingMainBinding by viewBinding()
        private set

    /**
     * Checks each required child in order and keeps the last tried id in id, so the thrown
     * exception names the first missing view; for example, with btn_login absent, the message
     * names btn_login.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_onboarding_main, container, false)
        var id = R.id.btn_create_profile
        val btnCreateProfile = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (btnCreateProfile != null) {
            id = R.id.btn_duo_code
            val btnDuoCode = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (btnDuoCode != null) {
                id = R.id.btn_login
                val btnLogin = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (btnLogin != null) {
                    id = R.id.have_account
                    // have_account and img_mock_server_response are only checked for presence; the
                    // binding does not keep them.
                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                        id = R.id.img_mock_server_response
                        if (ViewBindings.findChildViewById<AppCompatImageButton>(view, id) != null) {
                            // Throws ClassCastException if the layout root is not a FrameLayout.
                            val root = view as FrameLayout
                            id = R.id.txt_version
                            val txtVersion = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (txtVersion != null) {
                                binding = FragmentOnboardingMainBinding(root, btnCreateProfile, btnDuoCode, btnLogin, txtVersion)
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Create profile emits SECOND, login emits FIRST and duo code emits THIRD.
        binding.btnCreateProfile.setOnClickListener {
            emitEvent(TabSelected.SECOND)
        }
        binding.btnLogin.setOnClickListener {
            emitEvent(TabSelected.FIRST)
        }
        binding.btnDuoCode.setOnClickListener {
            emitEvent(TabSelected.THIRD)
        }
        // The value fills the format argument of the text_version string resource.
        binding.txtVersion.text = getString(R.string.text_version, "1.8.3")
    }
}
