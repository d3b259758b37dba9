package app.evmetix

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import callbacks.TaskDispatcher

/**
 * The club sheet's clicks, by index: 0 the favourite toggle, 1 the "selected" button, 2 the
 * "select" button (single-choice mode), 3 contact, 4 the club's web page. The screen that opened
 * the sheet gets the choice as the REQUEST_ACTION_CLUB result: action 1 adds the club to the
 * favourites, 2 removes it.
 */
class ClubDetailClickListener(private val fragment: ClubDetailFragment, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val binding = fragment.binding
        when (index) {
            0 -> sendAction(if (binding.clubCardFavoriteButton.isChecked) 1 else 2)
            1 -> {
                sendAction(2)
                binding.clubCardSelectedButton.isVisible = false
                binding.clubCardUnselectedButton.isVisible = true
            }
            2 -> {
                sendAction(1)
                binding.clubCardSelectedButton.isVisible = true
                binding.clubCardUnselectedButton.isVisible = false
            }
            // Calls the club's phone.
            3 -> TaskDispatcher(fragment, 19).invoke()
            // A club without a web page opens nothing.
            else -> fragment.club?.clubWebUrl?.let {
                fragment.activityResultLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        }
    }

    private fun sendAction(action: Int) {
        fragment.parentFragmentManager.setFragmentResult("REQUEST_ACTION_CLUB", bundleOf("action" to action))
    }
}
