/*
 * Converts each instructor result in a list to a domain instructor, keeping order; an empty list
 * gives an empty list.
 */
package apis.repository

import models.domain.booking.Instructor
import models.domain.booking.toDomain
import models.result.booking.InstructorResult

object AmbassadorInstructorListMapper : (List<InstructorResult>) -> List<Instructor> {
    override fun invoke(instructorResults: List<InstructorResult>): List<Instructor> =
        instructorResults.map { se -> se.toDomain() }
}
