package app.listeners

import models.domain.user.Club

/**
 * Hears the taps on the club cards of a list: a card opens the club (with its row position); a
 * list that picks a club hears it chosen or toggled.
 */
interface ClubSelectionListener {
    fun onClubAction(club: Club, id: Int)

    fun onClubChosen(club: Club) {}

    fun onClubToggled(club: Club) {}
}
