/*
 * Three update levels; the CheckUpdate mapping falls back to UP_TO_DATE when the status is absent.
 */
package models.domain.common

enum class UpdateStatus {
    UP_TO_DATE,
    OPTIONAL,
    MANDATORY
}
