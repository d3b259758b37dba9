/*
 * Holds nullable from and to strings and a left count, and compares by reference.
 */
package models.domain.user.vacation_break

import java.io.Serializable

class VacationCounterDetail(val from: String? = null, val to: String? = null, val left: Int? = null) : Serializable
