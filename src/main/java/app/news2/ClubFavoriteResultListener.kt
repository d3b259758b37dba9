package app.news2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import apis.UiResource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import models.domain.user.Club

/**
 * The club sheet opened from a news answers its favourite toggle as the REQUEST_ACTION_CLUB
 * result: action 1 adds the club to the member's favourites, 2 removes it. The member's favourites
 * follow at once, so the sheet's toggle finds them changed when the back end's answer comes back
 * (ClubFlowCollector); a change the back end refuses is undone.
 */
class ClubFavoriteResultListener(private val fragment: NewsDetailFragment, private val club: Club) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val viewModel = fragment.mainSharedViewModel
        val add = result.getInt("action") == 1
        if (add) viewModel.addFavoriteClub(club) else viewModel.removeFavoriteClub(club)
        // Listens before the request goes out, so its answer can't pass unseen.
        fragment.lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
            val results = if (add) viewModel.onboardingFlow else viewModel.onboardingFlowWrapper
            if (results.first { it !is UiResource.Loading } is UiResource.Error) {
                if (add) viewModel.removeFavoriteClub(club) else viewModel.addFavoriteClub(club)
            }
        }
        val userId = viewModel.getUser().samUser.userId
        if (add) viewModel.updateRoleParams(club.id, userId) else viewModel.updateMemberStatus(club.id, userId)
    }
}
