/*
 * Shows the outcome of a failed member identification, using the code that identifyMemberRequest
 * stored in the shared view model's memberId. Each known code sets the title, description and, for
 * some codes, button visibility, the image and a resultStatus string. Both buttons get an
 * IdentificationClickListener that receives this fragment, so the listener can read resultStatus.
 */
package onboarding

import app.ui.dialog.viewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.event.UiEvent
import fr.drameza.memberapp.databinding.FragmentIdentificationMessageBinding
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel
import fr.metabolik.memberapp.R

class IdentificationMessageFragment : HiltFragmentBaseC<UiEvent>() {
    /**
     * Assigned in onCreateView, so it must be set before onViewCreated reads it.
     */
    var binding: FragmentIdentificationMessageBinding by viewBinding()
    private val viewModel: MemberRegistrationSharedViewModel by activityViewModels()
    /**
     * Stays null for code 1038 and for any code no branch matches, because only three branches
     * assign it.
     */
    @JvmField var resultStatus: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false for attachToRoot leaves attaching the returned root to the fragment
        // framework.
        binding = FragmentIdentificationMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        with(binding) {
            // Title, description and buttons depend on the identification error code
        val memberCode = viewModel.memberId
        val desc = binding.description
        val titleText = binding.title
        val autreClub = binding.btnLogin
        val redeclencher = binding.btnSubmit
        if (memberCode == 100) {
            desc.setText(R.string.identification_error_description)
            titleText.setText(R.string.identification_error)
            resultStatus = "MissingContactDetails"
        } else if (memberCode == 1038) {
            desc.setText(R.string.identification_description_user_exist)
            titleText.setText(R.string.you_already_have_an_account)
            // Only this branch hides the submit button, leaving just the login button to act on.
            redeclencher.visibility = View.GONE
            autreClub.visibility = View.VISIBLE
        } else if (memberCode == 1049) {
            desc.setText(R.string.identification_description_my_club_not_subscribed)
            titleText.setText(R.string.title_my_club_not_subscribed)
            resultStatus = "ClubNotSubscribed"
        } else if (memberCode == 1000 || memberCode == 2000) {
            // Only the 1000/2000 branch swaps the image and tints it with the accent colour; image
            // resolves through the enclosing with(binding).
            image.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_help))
            image.setColorFilter(ContextCompat.getColor(requireContext(), R.color.accent))
            desc.setText(R.string.identification_trouble_description)
            titleText.setText(R.string.identification_trouble)
            // Both visibilities are set explicitly here rather than relying on the layout's
            // defaults.
            redeclencher.visibility = View.VISIBLE
            autreClub.visibility = View.GONE
                resultStatus = "WrongContactDetails"
        }
            // Whatever the code: create a profile (IdentificationClickListener 0, the sign-up) or
            // identify again (1); the router's callback takes VerifyMemberNumberFinished.
            binding.btnSubmit.setOnClickListener(IdentificationClickListener(this@IdentificationMessageFragment, 0))

            // Listeners are attached even to buttons a branch has hidden, so a later visibility
            // change needs no rewiring.
            binding.btnLogin.setOnClickListener(IdentificationClickListener(this@IdentificationMessageFragment, 1))
        }
    }
}
