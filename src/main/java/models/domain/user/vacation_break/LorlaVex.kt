/*
 * Groups an optional VacationCounter with an optional list whose entries may be null.
 */
package models.domain.user.vacation_break

import java.io.Serializable

data class LorlaVex(
    val counter: VacationCounter? = null,
    val vacationBreaks: List<LorlaVexDetail?>? = null
) : Serializable
