/*
 * Shows a bottom sheet for rating one session from a SessionRatingUiModel passed through the
 * fragment arguments. It fills in the time, session name and coach details. If the model is
 * missing, it dismisses itself. A change on the rating bar stores the new value in the model,
 * sends it with RateSessionAction and then runs SessionRatingTask. Only the skip button or code
 * can close the sheet.
 */
package dialogs2

import app.ui.dialog.viewBinding as viewbinding
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.main.RateSessionAction
import kotlinx.coroutines.launch
import app.screens.BaseBottomSheet
import fr.drameza.memberapp.MainSharedViewModel
import fr.metabolik.memberapp.R
import imaging.setImageUrl
import org.joda.time.DateTime
import ui.binding.SessionRatingModalBinding
import wl.formatTo
import wl.formatToWithMeridianMarker
import wl.isSameDayAs

class SessionRatingDialog : BaseBottomSheet() {
    companion object {
        /**
         * The model is stored with putSerializable, so it must be Serializable, and the key has to
         * match the one read back in onViewCreated.
         */
        fun newInstance(sessionRatingUiModel: SessionRatingUiModel) = SessionRatingDialog().apply {
            arguments = Bundle().apply {
                putSerializable("KEY_SESSION_RATING_MODEL", sessionRatingUiModel)
            }
        }
    }

    private val viewModel by activityViewModels<MainSharedViewModel>()
    var binding: SessionRatingModalBinding by viewbinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With this off, back presses and taps outside the sheet don't dismiss it, so skip is the
        // user's way out.
        isCancelable = false
        binding = SessionRatingModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override val isFullHeight: Boolean = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sessionRating = arguments?.let {
            // API 33 and above use the typed getSerializable; older versions use the deprecated
            // call with a safe cast, so a value of the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("KEY_SESSION_RATING_MODEL", SessionRatingUiModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("KEY_SESSION_RATING_MODEL") as? SessionRatingUiModel
            }
        }
        if (sessionRating == null) {
            // This form still dismisses when the fragment's state has already been saved.
            dismissAllowingStateLoss()
        } else {
            var timeString: String? = null
            sessionRating.startAt?.let {
                // The comparison is against the current time. A start today at 14:05 becomes the
                // "today at" text plus "14h05" and the "with" text; any other day goes through the
                // time_at format with the meridian form and the same H'h'mm time.
                val isSameDay = it.isSameDayAs(DateTime())
                timeString = if (isSameDay) {
                    "${getString(R.string.today_at)} ${it.formatTo("H'h'mm")} ${getString(R.string.with)}"
                } else {
                    "${String.format(getString(R.string.time_at), it.formatToWithMeridianMarker(), "${it.formatTo("H'h'mm")} ${getString(R.string.with) }")}"
                }

            }
            // When startAt is null, timeString stays null and the time row is hidden.
            binding.tvTime.apply { text = timeString; isGone = timeString == null }
            binding.tvSessionName.text = sessionRating.sessionName
            // This is true only when the session has a coach id and the user's followedCoaches
            // list contains a coach with that id.
            val followed = sessionRating.coachId != null && viewModel.getUser().samUser.followedCoaches.find { it.id == sessionRating.coachId } != null
            if (sessionRating.coachId != null) {
                binding.tvCoachName.text = sessionRating.coachName
                binding.imCoach.setImageUrl(sessionRating.pictureUrl)
                binding.tvFollowed.isVisible = followed
            } else {
                // Without a coach id, the whole coach block is hidden instead of its fields being
                // filled.
                binding.layoutCoach.isGone = true
            }
        }

        // The new rating is written into the model and sent; then the thanks step shows.
        binding.ratingBar.onRatingChangedListener = { oldRating, newRating, fromUser ->
            sessionRating?.rating = newRating.toInt()
            sessionRating?.let { lifecycleScope.launch { RateSessionAction(viewModel, it.id, it.rating)(); SessionRatingTask(this@SessionRatingDialog, 0).run() } }

        }
        // Skip closes the sheet without sending a rating.
        binding.btnSkip.setOnClickListener {
            dismiss()
        }
    }
}
