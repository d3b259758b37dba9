/*
 * Shows a welcome modal for a non-certified member, stating the video minutes and small-group
 * sessions that the user's role parameters allow. Missing or non-positive values fall back to
 * defaults, and closing goes through BaseModalDialog's dismiss.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.dialog.viewBinding
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.DialogWelcomeMemberNonCertifiedBinding
import fr.metabolik.memberapp.R

class WelcomeMemberNonCertifiedDialog: BaseModalDialog() {

    private var binding: DialogWelcomeMemberNonCertifiedBinding by viewBinding()
    private val viewModel: MainSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View = inflater.inflate(R.layout.dialog_welcome_member_non_certified, container, false).also {
        binding = DialogWelcomeMemberNonCertifiedBinding.bind(it)
    }.let { binding.root }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        with(binding) {
            // Null or non-positive minutes fall back to 60; for example, 0 gives 60 and 90 stays
            // 90.
            val minutes = viewModel.getUser().samUser.roleParams?.maxVideoMinutes.takeIf { it != null  && it > 0 } ?: 60
            // The monthly wording is used only when the flag is exactly true, so null role
            // parameters select the plain wording.
            tvMinutesOfVideo.text = String.format(getString(if (viewModel.getUser().samUser.roleParams?.isMaxVideoMinutesPerMonth == true ) R.string.minutes_of_videos_monthly else R.string.minutes_of_videos), minutes)

            // Null or non-positive group counts fall back to 1.
            val groups = viewModel.getUser().samUser.roleParams?.maxSmallGroupForEver.takeIf { it != null  && it > 0 } ?: 1
            // A count above 1 picks the plural string, so 3 formats seances_small_group and 1
            // formats seance_small_group.
            val okGp = if (groups > 1) String.format(getString(R.string.seances_small_group), groups ) else String.format(getString(R.string.seance_small_group), groups )
            tvSmallGroup.text = okGp

            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
