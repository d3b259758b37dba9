/*
 * Converts instructor API results into domain models.
 */
@file:JvmName("InstructorKt")

package models.domain.booking

import models.result.booking.InstructorResult

/**
 * Null strings become "" and null numbers 0. A null tag list becomes empty, and each present tag
 * is converted individually.
 */
fun InstructorResult.toDomain() = Instructor(
    id = id ?: 0,
    description = description ?: "",
    isAmbassador = isAmbassador ?: false,
    firstName = firstName ?: "",
    avatarUrl = avatarUrl ?: "",
    coverUrl = coverUrl ?: "",
    clubId = clubId ?: 0,
    fitnessTags = fitnessTags?.map { it.toDomain() } ?: listOf(),
    numberFollower = numberFollower ?: 0
)
