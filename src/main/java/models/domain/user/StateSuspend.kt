/*
 * Maps raw status strings onto a fixed set of suspension states, and any unrecognised value
 * becomes NONE.
 */
package models.domain.user

enum class StateSuspend(val status: String) {
    NONE("NONE"),
    PENDING("PENDING"),
    ACCEPTED("ACCEPTED"),
    REFUSED("REFUSED"),
    CANCELED("CANCELED"),
    FUTURE("FUTURE"),
    /**
     * Its wire string is "INPROGRESS", with no underscore, unlike the constant name.
     */
    IN_PROGRESS("INPROGRESS");

    companion object {
        fun categoryStateSuspend(status: String?): StateSuspend {
            // Matching is exact and case-sensitive, so null or "pending" both fall through to
            // NONE.
            return when (status) {
                PENDING.status -> PENDING
                ACCEPTED.status -> ACCEPTED
                REFUSED.status -> REFUSED
                CANCELED.status -> CANCELED
                FUTURE.status -> FUTURE
                IN_PROGRESS.status -> IN_PROGRESS
                else -> NONE
            }
        }
    }
}
