package app.favorites

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.evmetix.EvmeTixFragment
import app.listeners.FavoriteClubListener
import app.mappers.toClubCardModel
import c2.d1_2
import c2.f0_2
import common_ui.business_components.user_account.ClubCard
import fr.metabolik.memberapp.R
import membership.adapters.TagViewHolder
import models.domain.user.Club
import models.domain.user.FullUserInfo
import java.util.LinkedList

class EvmeTixAdapter(
    private val context: Context,
    private val listener: FavoriteClubListener,
    private val editable: Boolean
) : f0_2() {

    private var clubs: MutableList<Club> = mutableListOf()
    private val favoriteIds = hashSetOf<Int>()
    /**
     * Must be assigned before rows are bound, and before setClubs when the listener is the
     * fragment.
     */
    lateinit var user: FullUserInfo

    override fun a(): Int {
        return clubs.size
    }

    override fun h(parent: RecyclerView, viewType: Int): d1_2 {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_favorite, parent, false)
        return TagViewHolder(view, null)
    }

    override fun g(holder: d1_2, absPosition: Int) {
        val club = clubs[absPosition]
        val clubUi = toClubCardModel(club)
        val isFavorite = favoriteIds.contains(club.id)
        // A profile with no club gives false, so the checkbox shows only on the user's own club's
        // card.
        val isMyClub = user.samUser.profile.club?.let { it.id == club.id } ?: false
        (holder.a as ClubCard).bind(
            club = clubUi,
            listener = BillCheckedListener(this, club, absPosition),
            isBillChecked = isFavorite,
            isCheckBoxVisible = isMyClub,
            editable = editable
        )
        // Both listeners keep the position from bind time, so later rows must be rebound after a
        // removal.
        holder.a.setOnClickListener(ClubClickListener(this, club, absPosition))
    }

    private fun withoutMyClub(list: LinkedList<Club>?): MutableList<Club> {
        if (user.isUserContainerMyClub) {
            val userClub = user.samUser.profile.club
            // Matches by id, and never matches when the profile has no club.
            val myClub = list?.find { club -> userClub?.let { club.id == userClub.id } ?: false }
            // Removes from the list passed in, so the caller's list loses the club too.
            myClub?.let { list?.remove(myClub) }
        }
        return list ?: mutableListOf()
    }

    fun setClubs(clubs: MutableList<Club>?) {
        var newClubs = clubs
        if (listener is EvmeTixFragment) {
            // Here the list must be a LinkedList or null; null becomes an empty list.
            newClubs = withoutMyClub(newClubs as LinkedList<Club>?)
        }
        // Otherwise a null list keeps the current clubs and sends no refresh.
        newClubs?.let {
            this.clubs = it
            d()
        }
    }

    fun removeFavorite(club: Club) {
        // The id is dropped even when the club is not in the list.
        unmarkFavorite(club)
        val clubPosition = clubs.indexOf(club)
        if (clubPosition >= 0) {
            clubs.removeAt(clubPosition)
        }
        a.apply {
            e(clubPosition, 1)
            c(clubPosition, clubs.size)
        }
    }

    fun addFavorite(club: Club) {
        favoriteIds.add(club.id)
    }

    fun unmarkFavorite(club: Club) {
        favoriteIds.remove(club.id)
    }
}
