/*
 * Copies the result's fields by position, so their order must match the constructor.
 */
package models.domain.user.vacation_break

import models.result.user.vacation_break.LorlaVexDetailResult

fun LorlaVexDetailResult.toDomain() = LorlaVexDetail(
    kleoId, status, duration, startDate, endDate
)
