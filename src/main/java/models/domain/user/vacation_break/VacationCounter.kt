/*
 * Holds optional current and next details; as a plain class, it compares by reference.
 */
package models.domain.user.vacation_break

import java.io.Serializable

class VacationCounter(val current: VacationCounterDetail? = null, val next: VacationCounterDetail? = null) : Serializable
