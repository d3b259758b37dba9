/*
 * Copies from, to and left by position, without any conversion.
 */
package models.domain.user.vacation_break

import models.result.user.vacation_break.VacationCounterDetailResult

fun VacationCounterDetailResult.toDomain() = VacationCounterDetail(from, to, left)
