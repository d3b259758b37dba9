package apis.repository

import models.domain.booking.Instructor
import models.domain.booking.toDomain
import models.result.booking.InstructorResult

object VideoInstructorListMapper : (List<InstructorResult>) -> List<Instructor> {
    /**
     * Same body as AmbassadorInstructorListMapper; order is preserved and an empty list stays
     * empty.
     */
    override fun invoke(instructorResults: List<InstructorResult>): List<Instructor> =
        instructorResults.map { se -> se.toDomain() }
}
