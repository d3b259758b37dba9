/*
 * Two login kinds, each carrying its own name as a string.
 */
package models.domain.user

enum class AccountLogin(val value: String) {

    NORMAL("NORMAL"),
    SOCIAL("SOCIAL");

    companion object {
        /**
         * Only exact, case-sensitive matches map back; null or any other text yields null.
         */
        fun getRoleLogin(value: String?): AccountLogin? {
            return when (value) {
                "NORMAL" -> {
                    NORMAL
                }
                "SOCIAL" -> {
                    SOCIAL
                }
                else -> null
            }
        }
    }
}
