/*
 * Dispatches a click to one of many screens by an integer action code fixed at construction. Each
 * branch casts target to the one type that code expects, and any code outside 0 to 17 goes to the
 * startup pager. Most branches only dismiss a dialog, press back or emit a UI event on the screen.
 * A few also change view-model state and views directly. A target of the wrong type for its code
 * throws ClassCastException on click, so each caller must pair a code with its screen, as
 * EditPhoneNumberFragment does with code 0 for its cancel button.
 */
package app.account.editphone

import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.viewModelScope
import signin.launch as startSocialLogin
import bridedex.BrideDexFragment
import app.booking.sessionfilter.CoachViewHolder
import com.google.android.material.switchmaterial.SwitchMaterial
import app.main.FollowCoachAction
import app.profile.ConfirmDeleteProfileFragment
import dialogs.DefaultModalDialog
import dialogs.WelcomeMemberNonCertifiedDialog
import onboarding.MemberRegistrationFragment
import app.video.detail.EpisodeDetailModal
import app.event.ContinueClicked
import app.event.HideDetailsClicked
import app.event.SubscriptionUrlClicked
import app.event.ShowDetailsClicked
import app.event.SubmitClicked
import app.onboarding.FavoriteActivitiesFragment
import fr.metabolik.memberapp.R
import app.screens.BaseBottomSheet
import app.tracking.FreemiumTrackingFragment
import callbacks.CallbackDispatcher
import app.mygoals.MyGoalsFragment
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import models.domain.booking.Instructor
import models.domain.home.News
import app.news2.NewsDetailFragment
import app.forgotpassword.PasswordChangeSuccessFragment
import app.onboarding4.PhoneQuestionFragment
import app.onboarding4.SummaryQuestionnaireFragment
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import startup.StartupFragment
import app.onboarding2.QuestionnaireUpdate
import app.ui.videos2.VideoRatingDialog

class ClickListener(
    @JvmField val target: Any,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Uses dismissAllowingStateLoss, so the sheet still closes if the click arrives after
            // its state has been saved.
            0 -> {
                (target as EditPhoneNumberFragment).dismissAllowingStateLoss()
            }
            1 -> {
                val requireActivity1 = (target as FavoriteActivitiesFragment).requireActivity()
                requireActivity1.onBackPressedDispatcher.onBackPressed()
            }
            2 -> {
                val requireActivity = (target as MyGoalsFragment).requireActivity()
                requireActivity.onBackPressedDispatcher.onBackPressed()
            }
            3 -> {
                (target as ConfirmDeleteProfileFragment).emitEvent(ShowDetailsClicked.INSTANCE)
            }
            4 -> {
                (target as FreemiumTrackingFragment).emitEvent(SubmitClicked.INSTANCE)
            }
            5 -> {
                (target as DialogFragment).dismiss()
            }
            6 -> {
                (target as BottomSheetDialogFragment).dismissAllowingStateLoss()
            }
            7 -> {
                // The switch's checked state after the click decides the outcome: the item at the
                // holder's current adapter position is added to or removed from the adapter's own
                // selectedItems collection, which is changed in place.
                val holder = target as CoachViewHolder
                val binding = holder.binding
                val checked = (binding.root as SwitchMaterial).isChecked
                (binding.root as SwitchMaterial).isChecked = checked
                val adapter = holder.adapter
                if (checked) {
                    adapter.selectedItems.add(adapter.items[holder.bindingAdapterPosition])
                } else {
                    adapter.selectedItems.remove(adapter.items[holder.bindingAdapterPosition])
                }
            }
            8 -> {
                val target = target as BrideDexFragment
                val mainSharedViewModel = target.getMainViewModel()
                val coach: Instructor = target.coach
                val isFollow: Boolean = target.binding.followToggle.toggleButton.isChecked
                // The follow request is launched in the view-model scope and not awaited, so the
                // count and followed list below change at once, before the request finishes.
                mainSharedViewModel.viewModelScope.launch {
                    FollowCoachAction(mainSharedViewModel, isFollow, coach)()
                }
                // Copies the followed list, so the LiveData is given a new list instance and not
                // the user's own list changed in place.
                val followedCoaches = mainSharedViewModel.user.samUser.followedCoaches.toMutableList()
                if (isFollow) {
                    coach.numberFollower = coach.numberFollower + 1
                    followedCoaches.add(coach)
                } else {
                    coach.numberFollower = coach.numberFollower - 1
                    // On unfollow, every entry for which CallbackDispatcher(coach, 3) returns true
                    // is dropped.
                    followedCoaches.removeAll { CallbackDispatcher(coach, 3).invoke(it) as Boolean }
                }
                mainSharedViewModel.followedCoachesLiveData.value = followedCoaches
                // Shortens the follower count with a k/m/b/t suffix
                var followers = target.coach.numberFollower.toFloat()
                val suffixes = arrayOf("", "k", "m", "b", "t")
                var suffixIndex = 0
                // Reads the count already adjusted above. It divides by 1000 while the value is at
                // least 1000 and counts the steps to pick the suffix. So 1500 becomes 1.5 with
                // index 1 and shows as 1.5k, 2300000 shows as 2.3m, and counts below 1000 stay
                // unscaled. DecimalFormat("#.#") keeps at most one decimal and drops a trailing
                // zero, so 2000 shows as 2k.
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
                // A null linkedUrl still emits the event, carrying an empty string.
                target.emitEvent(SubscriptionUrlClicked(news.linkedUrl.orEmpty()))
            }
            10 -> {
                (target as VideoRatingDialog).dismissAllowingStateLoss()
            }
            11 -> {
                val episodeDetailModal = target as EpisodeDetailModal
                // The clicked view itself must be the ImageButton whose icon is swapped.
                val imageButton = view as ImageButton

                // The modal's flag is flipped first, so the icon and snackbar show the new state
                // at once, before the view-model call. Adding passes the signed-in user's id as
                // well as the video; removing passes only the video.
                val isBookmarked: Boolean = episodeDetailModal.isBookmarked
                if (isBookmarked) {
                    episodeDetailModal.isBookmarked = false
                    imageButton.setImageResource(R.drawable.icon_bookmark_add)
                    val string = episodeDetailModal.resources.getString(
                        R.string.video_favorite_removed,
                        episodeDetailModal.video.title
                    )
                    BaseBottomSheet.showSnackbar(episodeDetailModal, string)
                    episodeDetailModal.videoVM.removeBookmark(episodeDetailModal.video)
                } else {
                    episodeDetailModal.isBookmarked = true
                    imageButton.setImageResource(R.drawable.icon_bookmark_added)
                    val string = episodeDetailModal.resources.getString(
                        R.string.video_favorite_added,
                        episodeDetailModal.video.title
                    )
                    BaseBottomSheet.showSnackbar(episodeDetailModal, string)
                    episodeDetailModal.videoVM.bookmark(
                        episodeDetailModal.video,
                        episodeDetailModal.members.user.samUser.userId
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
                (target as PasswordChangeSuccessFragment).emitEvent(ContinueClicked.INSTANCE)
            }
            15 -> {
                val fragment = target as MemberRegistrationFragment
                // 8 is View.GONE. This hides any earlier social-login error and clears the email
                // field's error before a new attempt starts through the fragment's launcher.
                fragment.binding.tvErrorSocialLogin.visibility = 8
                fragment.binding.emailInput.setError("")
                startSocialLogin(fragment.requireActivity(), fragment.socialLoginLauncher)
            }
            16 -> {
                val fragment = target as PhoneQuestionFragment
                // The skip is tracked before the event is emitted.
                fragment.trackEvent("InputPhoneQuestionnaire", "SkipQuestionnaire", fragment.analyticsParams())
                fragment.emitEvent(HideDetailsClicked.INSTANCE)
            }
            17 -> {
                val fragment = target as SummaryQuestionnaireFragment
                fragment.trackEvent("SummaryQuestionnaire", "ConfirmQuestionnaire")
                val onboardingViewModel = fragment.onboardingViewModel
                // The questionnaire update is launched, not awaited, in the onboarding view
                // model's scope, after the confirmation has been tracked.
                onboardingViewModel.viewModelScope.launch(
                    block = QuestionnaireUpdate(onboardingViewModel, null)
                )
            }
            else -> {
                // Any other action code lands here. While the pager is before its last page, the
                // click advances one page. On the last page, it stores isShowedStartupScreen as
                // true and then opens authentication. With three pages, items 0 and 1 advance and
                // item 2 finishes. With an empty list, size - 1 is -1, so the first click
                // finishes.
                val target = target as StartupFragment
                if (target.binding.viewPager.getCurrentItem() < target.listStartupUIModel.size - 1) {
                    target.binding.viewPager.setCurrentItem(target.binding.viewPager.getCurrentItem() + 1)
                } else {
                    // apply() writes to disk asynchronously, and the flag is set before navigation
                    // starts.
                    target.viewModel.sessionStore.edit().putBoolean("isShowedStartupScreen", true).apply()
                    target.viewModel.openAuthentication()
                }
            }
        }
    }
}
