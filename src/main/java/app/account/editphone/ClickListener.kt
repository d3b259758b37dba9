package app.account.editphone

import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.viewModelScope
import auth.startSocialLogin
import bridedex.BrideDexFragment
import app.booking.sessionfilter.CoachViewHolder
import com.google.android.material.switchmaterial.SwitchMaterial
import core.CoachFollowUpdate
import core.trackEvent
import app.profile.ConfirmDeleteProfileFragment
import dialogs.DefaultModalDialog
import dialogs.WelcomeMemberNonCertifiedDialog
import onboarding.EmailInputFragment
import app.video.detail.EpisodeDetailModal
import app.event.ContinueClicked
import app.event.HideDetailsClicked
import events.OnboardingEvents
import events.OpenUrl
import app.event.ShowDetailsClicked
import app.event.SubmitClicked
import extensions.showMessage
import app.onboarding.FavoriteActivitiesFragment
import fr.metabolik.memberapp.R
import app.tracking.FreemiumTrackingFragment
import app.datastore.CallbackDispatcher
import app.mygoals.MyGoalsFragment
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import models.domain.booking.Instructor
import models.domain.home.News
import app.news2.NewsDetailFragment
import app.forgotpassword.PasswordChangeSuccessFragment
import app.onboarding4.PhoneQuestionFragment
import app.onboarding4.SummaryQuestionnaireFragment
import simpledialogs.SimpleBottomSheet
import simpledialogs.SimpleDialogFragment
import startup.StartupFragment
import app.onboarding2.QuestionnaireUpdate
import app.ui.videos2.VideoRatingDialog

/**
 * One listener class serves many screens: `action` picks the branch and fixes what `target` must
 * be. A mismatched pair throws ClassCastException on click.
 */
class ClickListener(
    @JvmField val target: Any,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Uses dismissAllowingStateLoss, so cancelling still closes the sheet if its state was
            // already saved.
            0 -> {
                (target as EditPhoneNumberFragment).dismissAllowingStateLoss()
            }
            1 -> {
                val requireActivity1 = (target as FavoriteActivitiesFragment).requireActivity()
                requireActivity1.d().d()
            }
            2 -> {
                val requireActivity = (target as MyGoalsFragment).requireActivity()
                requireActivity.d().d()
            }
            3 -> {
                (target as ConfirmDeleteProfileFragment).emitEvent(ShowDetailsClicked)
            }
            4 -> {
                (target as FreemiumTrackingFragment).emitEvent(SubmitClicked)
            }
            5 -> {
                (target as SimpleDialogFragment).y(false, false, false)
            }
            6 -> {
                (target as SimpleBottomSheet).dismissAllowingStateLoss()
            }
            // The new state is read from the switch, then the coach at this row is added to or
            // removed from the adapter's selection.
            7 -> {
                val holder = target as CoachViewHolder
                val binding = holder.binding
                val checked = (binding.switchSelect as SwitchMaterial).isChecked
                (binding.switchSelect as SwitchMaterial).isChecked = checked
                val adapter = holder.adapter
                if (checked) {
                    adapter.selectedItems.add(adapter.items[holder.itemPosition()])
                } else {
                    adapter.selectedItems.remove(adapter.items[holder.itemPosition()])
                }
            }
            // Follow toggle on the coach screen.
            8 -> {
                val target = target as BrideDexFragment
                val mainSharedViewModel = target.getMainViewModel()
                val coach: Instructor = target.coach
                val isFollow: Boolean = target.binding.followToggle.getToggleButton().checked
                // launch returns at once, so the count and followed list below change before the
                // update block has run.
                mainSharedViewModel.viewModelScope.launch(
                    block = CoachFollowUpdate(mainSharedViewModel, isFollow, coach, null)
                )
                val followedCoaches = mainSharedViewModel.currentUser().getSamUser().getFollowedCoaches()
                if (isFollow) {
                    // The count is moved locally by one so the label matches the toggle straight
                    // away.
                    coach.setNumberFollower(coach.getNumberFollower() + 1)
                    followedCoaches.add(coach)
                } else {
                    coach.setNumberFollower(coach.getNumberFollower() - 1)
                    // Unfollowing removes entries through a matcher rather than by the same
                    // instance that was added.
                    followedCoaches.removeAll(CallbackDispatcher(coach, 3))
                }
                mainSharedViewModel.followedCoachesLiveData.j(followedCoaches)
                // Shortens the follower count with a k/m/b/t suffix
                var followers = target.coach.getNumberFollower().toFloat()
                val suffixes = arrayOf("", "k", "m", "b", "t")
                var suffixIndex = 0
                // Divides while the value is at least 1000. Examples: 999 gives "999", 1500 gives
                // "1.5k", 1049 gives "1k", and 2,000,000 gives "2m".
                while (followers / 1000 >= 1.0f) {
                    followers /= 1000
                    suffixIndex++
                }
                target.binding.tvFollowers.text =
                    String.format("%s%s", DecimalFormat("#.#").format(followers), suffixes[suffixIndex])
            }
            9 -> {
                val target = target as NewsDetailFragment
                val news: News = target.news
                target.emitEvent(OpenUrl(news.getLinkedUrl()))
            }
            10 -> {
                (target as VideoRatingDialog).dismissAllowingStateLoss()
            }
            // The click view must be an ImageButton. The flag, icon and message are updated before
            // the view model call.
            11 -> {
                val episodeDetailModal = target as EpisodeDetailModal
                val imageButton = view as ImageButton

                // The local flag decides add or remove, so it must stay in step with the stored
                // favourite.
                val isBookmarked: Boolean = episodeDetailModal.isBookmarked
                if (isBookmarked) {
                    episodeDetailModal.isBookmarked = false
                    imageButton.setImageResource(R.drawable.icon_bookmark_add)
                    val string = episodeDetailModal.resources.getString(
                        R.string.video_favorite_removed,
                        episodeDetailModal.video.getTitle()
                    )
                    episodeDetailModal.showMessage(string)
                    episodeDetailModal.viewModel.value.removeFavorite(episodeDetailModal.video)
                } else {
                    episodeDetailModal.isBookmarked = true
                    imageButton.setImageResource(R.drawable.icon_bookmark_added)
                    val string = episodeDetailModal.resources.getString(
                        R.string.video_favorite_added,
                        episodeDetailModal.video.getTitle()
                    )
                    episodeDetailModal.showMessage(string)
                    episodeDetailModal.viewModel.value.addFavorite(
                        episodeDetailModal.video,
                        episodeDetailModal.getMainViewModel().currentUser().getSamUser().getUserId()
                    )
                }
            }
            12 -> {
                (target as DefaultModalDialog).dismiss()
            }
            13 -> {
                (target as WelcomeMemberNonCertifiedDialog).dismiss()
            }
            14 -> {
                (target as PasswordChangeSuccessFragment).emitEvent(ContinueClicked)
            }
            15 -> {
                val fragment = target as EmailInputFragment
                // 8 is View.GONE. It hides the earlier social-login error before a new attempt
                // starts.
                fragment.binding.tvErrorSocialLogin.visibility = 8
                fragment.binding.emailInput.setError("")
                startSocialLogin(fragment.requireActivity(), fragment.socialLoginLauncher)
            }
            16 -> {
                val fragment = target as PhoneQuestionFragment
                // Logs the skip before the event is emitted.
                fragment.trackEvent("InputPhoneQuestionnaire", "SkipQuestionnaire", fragment.analyticsParams())
                fragment.emitEvent(HideDetailsClicked)
            }
            17 -> {
                val fragment = target as SummaryQuestionnaireFragment
                fragment.trackEvent("SummaryQuestionnaire", "ConfirmQuestionnaire")
                val onboardingViewModel = fragment.getOnboardingViewModel()
                onboardingViewModel.viewModelScope.launch(
                    block = QuestionnaireUpdate(onboardingViewModel, null)
                )
            }
            else -> {
                val target = target as StartupFragment
                // Moves to the next page until the last one is shown.
                if (target.binding.viewPager.getCurrentItem() < target.listStartupUIModel.size - 1) {
                    target.binding.viewPager.setCurrentItem(target.binding.viewPager.getCurrentItem() + 1)
                } else {
                    // On the last page, records that the startup screens were shown, then reports
                    // completion.
                    com.bumptech.glide.c_2.t0(
                        target.viewModel.value.storage.preferences,
                        "isShowedStartupScreen",
                        true
                    )
                    target.emitEvent(OnboardingEvents.startupCompleted)
                }
            }
        }
    }
}
