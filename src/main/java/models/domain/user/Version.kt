/*
 * Holds the min and deviceType strings as one serializable value.
 */
package models.domain.user

import java.io.Serializable

data class Version(val min: String, val deviceType: String): Serializable {
}
