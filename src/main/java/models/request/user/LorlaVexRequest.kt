/*
 * Carries an id, member number and from/to strings, each nullable and null by default.
 */
package models.request.user

data class LorlaVexRequest(
    var id: Int? = null,
    var memberNumber: String? = null,
    var from: String? = null,
    var to: String? = null,
)
