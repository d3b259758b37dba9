/*
 * Practice settings, each with a numeric code and display name.
 */
package models.domain.booking

enum class PracticeType(val value: Int, val nameType: String) {
    INDOOR(1, "Indoor"), OUTDOOR(2, "Outdoor")
}
