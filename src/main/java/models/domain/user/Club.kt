/*
 * Models a club's contact, address, location and media details as a Serializable value, with
 * mappers from ClubResult and ClubMediaResult that replace missing values with empty strings, zero
 * or false. Helpers format a distance in metres as display text, parse the string coordinates to
 * doubles and join the address lines. The distance field is mutable, and the mapper leaves it
 * null.
 */
package models.domain.user

import models.result.user.ClubMediaResult
import models.result.user.ClubResult
import java.io.Serializable

data class Club(
    val id: Int,
    val name: String,
    val longName: String,
    val phone: String,
    val email: String,
    val communeName: String,
    val postalCode: String,
    val address: String,
    val openHour: String,
    val coverUrl: String,
    val clubWebUrl: String?,
    val latitude: String,
    val longitude: String,
    val clubMedia: ClubMedia? = null,
    val brandId: Int,
    val inAppPassAvailable: Boolean,
    var distance: Long? = null
) : Serializable {
    /**
     * 1500 gives "1.5 km", with the decimal mark taken from the default locale; 999 gives "999 m";
     * null gives empty text.
     */
    fun calculatorDistance(number: Long?): String {
        return if (number == null) {
            ""
        } else {
            if (number >= 1000) "${
                String.format(
                    "%.1f",
                    number.toDouble() / 1000
                )
            } km" else "$number m"
        }
    }

    // Numeric latitude; an empty value counts as 0.0
    @JvmName("latitudeValue")
    fun getLatitude(): Double = if (latitude.isEmpty()) {
        00.0
    } else {
        latitude.toDouble()
    }

    // Numeric longitude; an empty value counts as 0.0
    @JvmName("longitudeValue")
    fun getLongitude(): Double = if (longitude.isEmpty()) {
        00.0
    } else {
        longitude.toDouble()
    }

    /**
     * Street goes on the first line, and postal code with commune on the second.
     */
    fun infoAddress(): String = "$address\n$postalCode $communeName"
}

fun ClubResult.toDomain(): Club {
    return Club(
        this.id ?: 0,
        this.name ?: "",
        this.longName ?: "",
        this.phone ?: "",
        this.email ?: "",
        this.communeName ?: "",
        this.postalCode ?: "",
        this.address ?: "",
        this.openHour ?: "",
        this.coverUrl ?: "",
        this.clubWebUrl,
        this.latitude ?: "",
        this.longitude ?: "",
        this.clubMedia?.toDomain(),
        this.brandId ?: 0,
        this.inAppPassAvailable ?: false
    )
}

fun ClubMediaResult.toDomain(): ClubMedia {
    return ClubMedia(
        this.id ?: 0,
        this.url ?: "",
        this.type ?: "",
        this.clubId ?: 0,
        this.fileName ?: "",
        this.originalFileName ?: ""
    )
}
