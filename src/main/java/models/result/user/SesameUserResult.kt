/*
 * Holds first and last names read from snake_case keys; private setters leave them read-only to
 * callers.
 */
package models.result.user

import com.google.gson.annotations.SerializedName as JsonName

class SesameUserResult {
    @field:JsonName("first_name")
    var firstName: String? = null
        private set

    @field:JsonName("last_name")
    var lastName: String? = null
        private set
}
