package models.result.booking

import com.google.gson.annotations.SerializedName as b_2
import models.result.user.ClubResult

/**
* club has all the club informations
* smallgroup inforamtions about the class
* instructor info about the instructor
* */
data class BookingSlotResult(
    val id: Int? = null,
    val isPrime:  Boolean = false,
    @b_2("club_id")
    val clubId: Int? = null,
    @b_2("start_at")
    val startAt: org.joda.time.DateTime? = null,
    val instruction:String? = null,
    val duration:Int? = null,
    @b_2("nb_places")
    val nbPlaces:Int? = null,
    @b_2("instructor_id")
    val instructorId:Int? = null,
    @b_2("reservation_count")
    val reservationCount:Int? = null,
    val club: ClubResult? = null,
    val smallGroup: SmallGroupResult? = null,
    val instructor: InstructorResult? = null,
)
