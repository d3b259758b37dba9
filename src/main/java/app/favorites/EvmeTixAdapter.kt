/*
 * A RecyclerView adapter that shows clubs as ClubCard rows and marks favourites (by club id), the
 * user's own club and each club's distance from the device. setClubs installs the list, first
 * taking out the user's own club when the listener is an EvmeTixFragment. updateLocation and
 * updateDistances write distances into those same Club objects and refresh every row. The
 * favourite set changes through addFavorite and unmarkFavorite, and removeFavorite also drops the
 * row. user is read on every bind, so it must be assigned before the first bind.
 */
package app.favorites

import android.location.Location
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.evmetix.EvmeTixFragment
import app.listeners.ClubSelectionListener
import app.listeners.FavoriteClubListener
import helpers.toClubInfo as toClubCardModel
import common_ui.business_components.user_account.ClubCard
import fr.metabolik.memberapp.R
import membership.adapters.TagViewHolder
import models.domain.user.Club
import models.domain.user.FullUserInfo
import java.util.LinkedList

class EvmeTixAdapter(
    val listener: FavoriteClubListener,
    val selectionListener: ClubSelectionListener,
    private val editable: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list shown, in display order. Only setClubs replaces it; removeFavorite and
     * updateDistances change it in place.
     */
    var clubs: MutableList<Club> = mutableListOf()
        private set
    /**
     * Club ids rather than Club objects, so a club counts as favourite whichever instance is
     * bound. Adding an id twice has no further effect.
     */
    var favoriteIds = hashSetOf<Int>()
    /**
     * Must be assigned before any row is bound, and before setClubs when the listener is an
     * EvmeTixFragment; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var user: FullUserInfo

    /**
     * For a list that picks clubs (find-clubs). A card hands on the state from before the click
     * (ClubCard), as the favourite clubs screen reads it: a club that was picked is dropped
     * (onClubChosen), one that wasn't is toggled in (onClubToggled). [editable] shows the
     * select buttons instead of the favourite checkbox.
     */
    constructor(selectionListener: ClubSelectionListener, editable: Boolean) : this(object : FavoriteClubListener {
        override fun onAddFavoriteClick(club: Club) = selectionListener.onClubChosen(club)
        override fun onRemoveFavoriteClick(club: Club) = selectionListener.onClubToggled(club)
    }, selectionListener, editable)

    /** Each club's distance from the device, in metres (a club without coordinates keeps none). */
    fun updateDistances(location: Location) {
        clubs.forEach { club ->
            val latitude = club.latitude.toDoubleOrNull()
            val longitude = club.longitude.toDoubleOrNull()
            if (latitude != null && longitude != null) {
                val clubLocation = Location("club").apply {
                    this.latitude = latitude
                    this.longitude = longitude
                }
                // distanceTo returns float metres and toLong truncates them, e.g. 1234.9 becomes
                // 1234.
                club.distance = location.distanceTo(clubLocation).toLong()
            }
        }
        notifyDataSetChanged()
    }

    /**
     * A null location leaves every distance as it is and triggers no refresh.
     */
    fun updateLocation(location: Location?) {
        location?.let { updateDistances(it) }
    }

    override fun getItemCount(): Int {
        return clubs.size
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_favorite, parent, false)
        // Each row uses the same layout, whose root is cast to ClubCard when bound.
        return TagViewHolder(view, null as Any?)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, absPosition: Int) {
        val club = clubs[absPosition]
        val clubUi = club.toClubCardModel()
        val isFavorite = favoriteIds.contains(club.id)
        // False when the user's profile has no club.
        val isMyClub = user.samUser.profile.club?.let { it.id == club.id } ?: false
        (holder.itemView as ClubCard).bind(
            clubUiModel = clubUi,
            onClubSelectEventClickListener = BillCheckedListener(this, club, absPosition),
            isSelected = isFavorite,
            isUserClub = isMyClub,
            isSelectable = editable
        )
        // Each bind sets a new row click listener holding this club and its current position.
        holder.itemView.setOnClickListener(ClubClickListener(this, club, absPosition))
    }

    /**
     * Only when user.isUserContainerMyClub is set, this removes the first club whose id matches
     * the user's club, from the given list itself. For example, [A(1), B(5)] with user club 5
     * becomes [A]. A null list yields a new empty list.
     */
    fun withoutMyClub(list: LinkedList<Club>?): MutableList<Club> {
        if (user.isUserContainerMyClub) {
            val userClub = user.samUser.profile.club
            val myClub = list?.find { club -> userClub?.let { club.id == userClub.id } ?: false }
            myClub?.let { list?.remove(myClub) }
        }
        return list ?: mutableListOf()
    }

    fun setClubs(clubs: MutableList<Club>?) {
        var newClubs = clubs
        if (listener is EvmeTixFragment) {
            newClubs = withoutMyClub(newClubs as LinkedList<Club>?)
        }
        // Under an EvmeTixFragment listener a null input becomes an empty list, which clears the
        // rows. Otherwise null keeps the current list.
        newClubs?.let {
            // The given list itself is kept, so later removals act on the caller's list too.
            this.clubs = it
            notifyDataSetChanged()
        }
    }

    fun removeFavorite(club: Club) {
        unmarkFavorite(club)
        // indexOf relies on Club equality. When no match is found, only the favourite mark is
        // dropped.
        val clubPosition = clubs.indexOf(club)
        if (clubPosition >= 0) {
            clubs.removeAt(clubPosition)
            notifyItemRangeRemoved(clubPosition, 1)
            // Rebinds the rows that follow, so the positions held by their listeners match again.
            notifyItemRangeChanged(clubPosition, clubs.size)
        }
    }

    fun addFavorite(club: Club) {
        // Only records the id. The row shows the change at its next bind, since nothing is
        // notified here.
        favoriteIds.add(club.id)
    }

    fun unmarkFavorite(club: Club) {
        favoriteIds.remove(club.id)
    }
}
