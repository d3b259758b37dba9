/*
 * Enumerates user roles and looks a role up by its description string.
 */
package models.domain.user

enum class RoleUser(val description: String ) {
    GUEST("GUEST"),
    MEMBER("MEMBER"),
    REGISTERED("REGISTER"),
    RESILIATED("RESILIATED"),
    FREEMIUM("FREEMIUM");

    companion object {
        fun getRoleUserByName(name: String?): RoleUser {
            // Null or unknown names give GUEST, and REGISTERED matches "REGISTER".
            return entries.find { it.description == name } ?: RoleUser.GUEST
        }
    }

}
