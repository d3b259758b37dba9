package clubcards

import android.view.View
import android.widget.CompoundButton
import clubbinding.ClubCardBinding

/**
 * Click on one of a club card's select buttons. Button 0 is the "selected" button, so a click
 * unselects the club; button 1 is the "unselected" button, so a click selects it. Like the card's
 * favourite checkbox, the listener gets the state from before the click.
 */
class ClubCardClickListener(
    private val binding: ClubCardBinding,
    private val listener: CompoundButton.OnCheckedChangeListener?,
    private val button: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener?.onCheckedChanged(binding.clubCardFavoriteButton, button != 1)
    }
}
