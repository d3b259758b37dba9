/*
 * Stores mutable first and last names; fullName joins them with one space.
 */
package models.domain.user

import java.io.Serializable

class SesameUser: Serializable {
    var firstName = ""
    var lastName = ""

    val fullName: String
        get() = "$firstName $lastName"
}
