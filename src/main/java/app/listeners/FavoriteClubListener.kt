package app.listeners

import models.domain.user.Club

/**
 * Hears the favourite switch of a club card in the favourite clubs list.
 */
interface FavoriteClubListener {
    fun onAddFavoriteClick(club: Club)

    fun onRemoveFavoriteClick(club: Club)
}
