package models.domain.user

import models.domain.booking.BookingSlot
import java.io.Serializable

data class FullUserInfo(
    var suspension: Suspension?,
    var evmeTix: List<Club>,
    var samUser: User,
    var sesameUser : SesameUser? = null,
    val memberInfo: Member? = null,
    val plan: Plan?,
    var totalWatchedTimeSeconds: Int,
    val sgPrime: Boolean,
    val featuresRight: FeaturesRight,
    val versions: List<Version>?,
    val bookingSlotToRate : List<BookingSlot>,
    val sgDoneFe : Int,
    var discoverySessionBooked : Boolean,
    val isPdfContractAvailable: Boolean,
    val lastClubVisit: String,
    val clubReturnDate: String,
    val inAppMessage: InAppMessage? = null ,
) : Serializable {
    /**
     * Built anew on each read. The profile club comes first when it is set, the user qualifies and
     * no favorite shares its id. All favorites follow.
     */
    val fullFavoriteClub: MutableList<Club>
        get() {
            val fullFavoriteClubList: MutableList<Club> = ArrayList()
            if(isUserContainerMyClub) {
                val club = samUser.profile.club
                val foundClubId = evmeTix.firstOrNull {
                    club != null && it.id == club.id
                }

                if(foundClubId == null && club != null){
                    fullFavoriteClubList.add(club)
                }
            }

            fullFavoriteClubList.addAll(evmeTix)

            return fullFavoriteClubList
        }

  val myClub: Club? get() = samUser.profile.club
  val phone: String? get() = samUser.profile.phone

  val selectedClub: List<Club>
    get() {
        // This is a fresh list on every call, so the removals below never touch evmeTix.
        val selectedClubList: MutableList<Club> = fullFavoriteClub
        val club = samUser.profile.club
        val containedClubId =  selectedClubList.firstOrNull {
            club != null && it.id == club.id
        }
        // S'il existe le remove
        if(containedClubId != null)
            selectedClubList.remove(containedClubId)

        //On vérifie ensuite s'il existe dans les clubs favoris si on ne le retire pas de la liste
        evmeTix.forEach {
            if(selectedClubList.none { selected -> selected.id == it.id })
                selectedClubList.remove(it)
        }

        // Re-inserting at index 0 puts the profile club first, even when the match came from the
        // favorites.
        if(containedClubId != null)
            selectedClubList.add(0, containedClubId)

        return selectedClubList
    }

    /** Whether the suspension is a request still waiting for the club, which the member may withdraw. */
    /** A suspension the club accepted, running now or due to start. */
    val isSuspended: Boolean get() = suspension?.status.let { it == StateSuspend.ACCEPTED || it == StateSuspend.IN_PROGRESS || it == StateSuspend.FUTURE }

    fun getCancelSuspensionStatus(): Boolean = suspension?.status == StateSuspend.PENDING

    val isGuest get() : Boolean = samUser.role == RoleUser.GUEST
    val isInAppPassAvailable: Boolean get() = samUser.profile.club?.inAppPassAvailable ?: false

    /**
     * True for any member, or for anyone else who has a profile club.
     */
    val isUserContainerMyClub : Boolean get() {
        val isEligible = samUser.role != RoleUser.MEMBER && samUser.profile.club != null
        return samUser.role == RoleUser.MEMBER || isEligible
    }

    }
