/*
 * Gson-mapped category with nullable id, name and flags; video is the only mutable field.
 */
package models.result.booking

import com.google.gson.annotations.SerializedName as b_2

data class CategoryResult(
    @b_2("id")
    val id: Int? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("video")
    var video: Boolean? = null,
    @b_2("smallgroup")
    val smallGroup: Boolean? = null
)
