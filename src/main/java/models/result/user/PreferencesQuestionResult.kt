/*
 * Holds one preference question's id and title, read from the keys id and title.
 */
package models.result.user

import com.google.gson.annotations.SerializedName

data class PreferencesQuestionResult(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
)
