/*
 * Holds an advantage's id, title and description; private setters leave them read-only to callers.
 */
package models.result.user

class SubscriptionAdvantageResult {
    var description: String? = null
        private set

    var id: Int? = null
        private set

    var title: String? = null
        private set
}
