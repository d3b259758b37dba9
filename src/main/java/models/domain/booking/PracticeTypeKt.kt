/*
 * Maps a nullable integer code to a PracticeType.
 */
@file:JvmName("PracticeTypeKt")

package models.domain.booking

/**
 * Null or unknown codes fall back to INDOOR.
 */
fun Int?.getPracticeTypeById(): PracticeType =
    PracticeType.values().find { it.value == this } ?: PracticeType.INDOOR
