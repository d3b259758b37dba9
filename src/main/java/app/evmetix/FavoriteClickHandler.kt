package app.evmetix

import android.view.View
import app.event.UnfollowClicked

/**
 * The "add a favourite club" buttons of the favourite clubs screen (kind 0: the empty state's,
 * kind 1: the title's): both ask the host to open the club search.
 */
class FavoriteClickHandler(private val fragment: EvmeTixFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.emitEvent(UnfollowClicked.INSTANCE)
    }
}
