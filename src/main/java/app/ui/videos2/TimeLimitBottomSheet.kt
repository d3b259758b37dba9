/*
 * Bottom sheet that tells the user how many video minutes are left and offers a way to get more.
 * It reads the user from the activity-scoped MainSharedViewModel: the limit comes from the role
 * params and the watched time is in seconds. Guests see two buttons, create an account or sign in,
 * and a title whose minute count VideoLimitObserver fills in once LoadRoleParamsAction has loaded
 * the role params. Registered users get one button to the plans. The description switches to
 * monthly wording when the role params mark the limit as per month.
 */
package app.ui.videos2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.main.LoadRoleParamsAction
import app.screens.BaseEventBottomSheet
import app.ui.dialog.viewBinding
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.TimeLimitBottomSheetBinding
import fr.metabolik.memberapp.R
import kotlin.math.max
import kotlinx.coroutines.launch

class TimeLimitBottomSheet : BaseEventBottomSheet<Any>() {

    override val skipCollapsed: Boolean = true
    override val isFullHeight: Boolean = false

    private val viewModel: MainSharedViewModel by activityViewModels()

    var binding: TimeLimitBottomSheetBinding by viewBinding()

    /**
     * Zero when the user has no role params, which makes the remaining count show 0.
     */
    val maxWatchMinutes: Int
        get() = viewModel.getUser().samUser.roleParams?.maxVideoMinutes ?: 0

    companion object {
        fun newInstance(): TimeLimitBottomSheet {
            return TimeLimitBottomSheet()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TimeLimitBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Watched seconds are cut to whole minutes by integer division, e.g. a limit of 30 with
        // 1850 s watched gives 30 - 30 = 0; going over the limit gives a negative number, clamped
        // to 0 below.
        val remainingMinutes = maxWatchMinutes - viewModel.getUser().totalWatchedTimeSeconds / 60

        binding.timeLimitRemainingMinutes.text = max(remainingMinutes, 0).toString()

        val isGuestUser = viewModel.getUser().isGuest

        with(binding) {
            val signInButton = binding.timeLimitSignIn
            val mainButton = binding.timeLimitMainButton

            if (isGuestUser) {
                timeLimitActionTitle.text = getString(
                    R.string.video_time_limit_guest_get_more_minutes,
                    getString(R.string.video_time_limit_undefined_minutes)
                )
                // Collects the role params loaded below only while the view lifecycle is started:
                // VideoLimitObserver shows the registered users' minutes.
                lifecycleScope.launch {
                    // repeatOnLifecycle cancels the collection when the view stops and starts it
                    // again on each return to STARTED, so the observer does not run while the view
                    // is stopped.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        viewModel.suspensionFlow.asFlow().collect(VideoLimitObserver(this@TimeLimitBottomSheet))
                    }
                }

                // Launched in the view model's scope rather than the sheet's, so the load goes on
                // even if the sheet is dismissed first.
                viewModel.viewModelScope.launch {
                    LoadRoleParamsAction(viewModel)()
                }

                // Create an account (ViewAllClicked) or sign in (ReloadClicked).
                mainButton.setOnClickListener(DialogButtonClickListener(this@TimeLimitBottomSheet, 1))
                signInButton.setOnClickListener(DialogButtonClickListener(this@TimeLimitBottomSheet, 0))
            } else {
                timeLimitActionTitle.text = getString(R.string.video_time_limit_registered_get_more_minutes)
                mainButton.text = getString(R.string.video_time_limit_registered_action)
                // The plans (SubmitClicked).
                mainButton.setOnClickListener(DialogButtonClickListener(this@TimeLimitBottomSheet, 2))
                signInButton.isVisible = false
            }

            val roleParams = viewModel.getUser().samUser.roleParams
            // Without role params the non-monthly wording is used, and the limit is shown as 0.
            if (roleParams != null && roleParams.isMaxVideoMinutesPerMonth) {
                descriptionTimeLimitRemainingMinutes.text = getString(R.string.video_time_limit_remaining_minutes_monthly)
                timeLimitInfos.text = getString(
                    R.string.video_time_limit_description_monthly,
                    maxWatchMinutes.toString()
                )
            } else {
                descriptionTimeLimitRemainingMinutes.text = getString(R.string.video_time_limit_remaining_minutes)
                timeLimitInfos.text = getString(
                    R.string.video_time_limit_description,
                    maxWatchMinutes.toString()
                )
            }
        }
    }
}
