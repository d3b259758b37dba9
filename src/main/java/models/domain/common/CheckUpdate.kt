/*
 * Wraps a single UpdateStatus; because it is a var, holders can replace the status in place.
 */
package models.domain.common

data class CheckUpdate(
    var status: UpdateStatus
)
