/*
 * Models a user's full profile reply as one data class, with every property but one optional.
 * FieldKey is an alias for Gson's SerializedName, so each annotated property is bound to the
 * snake_case key it names, such as sam_user. The other properties carry no annotation, and their
 * JSON keys come from the Gson setup in use.
 */
package models.result.user

import com.google.gson.annotations.SerializedName as FieldKey
import models.result.booking.BookingSlotResult

/**
 * Only samUser is declared non-null with no default, so building this in Kotlin requires a
 * UserResult. lastClubVisit and clubReturnDate stay as unparsed strings.
 */
data class FullUserInfoResult(
    val suspension: SuspensionResult? = null,
    val evmeTix: List<ClubResult>? = null,
    @FieldKey("sam_user") val samUser: UserResult,
    @FieldKey("sesame_user") val sesameUser: SesameUserResult? = null,
    @FieldKey("member_info") val memberInfo: MemberResult? = null,
    val plan: PlanResult? = null,
    @FieldKey("total_watched_time_seconds") val totalWatchedTimeSeconds: Int? = null,
    @FieldKey("sg_prime") val sgPrime: Boolean? = null,
    @FieldKey("features_right") val featuresRight: FeaturesRightResult? = null,
    @FieldKey("versions") val versions: List<VersionResult>? = null,
    @FieldKey("booking_slot_to_rate") val bookingSlotToRate: List<BookingSlotResult>? = null,
    @FieldKey("sg_done_fe") val sgDoneFe: Int? = null,
    @FieldKey("discovery_session_booked") val discoverySessionBooked: Boolean? = null,
    @FieldKey("is_pdf_contract_available") val isPdfContractAvailable: Boolean? = null,
    @FieldKey("last_club_visit") val lastClubVisit: String? = null,
    @FieldKey("club_return_date") val clubReturnDate: String? = null,
    @FieldKey("in_app_message") val inAppMessage: InAppMessageResult? = null
)
