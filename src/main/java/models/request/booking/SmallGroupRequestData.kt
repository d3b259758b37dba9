/*
 * Requests small groups by a club list and an optional date, with no defaults.
 */
package models.request.booking

import com.google.gson.annotations.SerializedName as b_2

data class SmallGroupRequestData(
    @b_2("club_id_list") var clubIdList: MutableList<Int>,
    var date: String?
)
