/*
 * Converts a VacationCounterResult and maps current and next only when they are present.
 */
package models.domain.user.vacation_break

import models.result.user.vacation_break.VacationCounterResult

fun VacationCounterResult.toDomain() = VacationCounter(
    current?.toDomain(),
    next?.toDomain()
)
