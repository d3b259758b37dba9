/*
 * Converts a LorlaVexResult and keeps nulls, so a null list or a null element stays null.
 */
package models.domain.user.vacation_break

import models.result.user.vacation_break.LorlaVexResult

fun LorlaVexResult.toDomain() = LorlaVex(
    counter?.toDomain(),
    vacationBreaks?.map { it?.toDomain() }
)
