/*
 * Converts fitness tag results into domain models.
 */
@file:JvmName("FitnessTagKt")

package models.domain.booking

import models.result.booking.FitnessTagResult

/**
 * Null id becomes 0, null name "".
 */
fun FitnessTagResult.toDomain() = FitnessTag(
    id = id ?: 0,
    name = name ?: ""
)
