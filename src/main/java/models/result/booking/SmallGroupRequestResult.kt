/*
 * Holds an id, user id and club id parsed by Gson from snake_case keys, each defaulting to null.
 */
package models.result.booking

import com.google.gson.annotations.SerializedName

data class SmallGroupRequestResult(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("club_id")
    val clubId: Int? = null
)
