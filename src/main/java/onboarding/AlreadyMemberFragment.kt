/*
 * Reuses the scan screen for people who already have an account. After the parent has set up the
 * view, it swaps the navigation icon for a close icon and rewrites the description and
 * membership-number texts. It also hides the divider and the not-a-member entry.
 */
package onboarding

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import fr.metabolik.memberapp.R

class AlreadyMemberFragment : ScanFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_close)
            scanDescription.text = getString(R.string.already_member)
            enterMembershipNumber.setText(R.string.enter_the_membership_number)
            divider.visibility = View.GONE
            notAMember.visibility = View.GONE
        }
    }
}
