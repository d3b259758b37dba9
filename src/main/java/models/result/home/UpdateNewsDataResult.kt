/*
 * Links a user id and news id to a like state; id has no annotation, so Gson reads the key id.
 */
package models.result.home

import com.google.gson.annotations.SerializedName

data class UpdateNewsDataResult(
    val id: Int? = null,
    @SerializedName("news_id") val newsId: Int? = null,
    @SerializedName("is_liked") val isLiked: Boolean? = null,
    @SerializedName("user_id") val userId: Int? = null,
)
