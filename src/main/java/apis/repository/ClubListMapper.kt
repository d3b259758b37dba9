/*
 * Converts club results to domain clubs in order, returning them in a new mutable list.
 */
package apis.repository

import models.domain.user.Club
import models.domain.user.toDomain
import models.result.user.ClubResult

object ClubListMapper : (List<ClubResult>) -> List<Club> {
    override fun invoke(clubs: List<ClubResult>): List<Club> =
        clubs.map { se -> se.toDomain() }.toMutableList()
}
