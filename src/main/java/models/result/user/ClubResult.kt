package models.result.user

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key may be absent.
 */
data class ClubResult(
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("long_name")
    val longName: String? = null,
    val phone: String? = null,
    val email: String? = null,
    @SerializedName("commune_name")
    val communeName: String? = null,
    @SerializedName("postal_code")
    val postalCode: String? = null,
    val address: String? = null,
    @SerializedName("open_hour")
    val openHour: String? = null,
    @SerializedName("cover_url")
    val coverUrl: String? = null,
    @SerializedName("club_web_url")
    val clubWebUrl: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    @SerializedName("club_media")
    val clubMedia: ClubMediaResult? = null,
    @SerializedName("brand_id")
    val brandId: Int? = null,
    @SerializedName("in_app_pass_available")
    val inAppPassAvailable: Boolean? = null
)
