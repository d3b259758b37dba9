/*
 * Converts a nullable CoachResult into a Coach by replacing each missing field with a neutral
 * default: 0 for ids and counts, an empty string for text, false for the ambassador flag, and an
 * empty tag list. The JvmName annotation sets the class name that Java callers see for this
 * extension.
 */
@file:JvmName("CoachKt")

package models.domain.home

import models.domain.booking.toDomain
import models.result.home.CoachResult

fun CoachResult.toDomain(): Coach {

    val id = this.id ?: 0
    val description = this.description ?: ""
    val isAmbassador = this.isAmbassador ?: false
    // Motto is copied unchanged because Coach keeps it nullable, so a missing motto stays null
    // rather than becoming an empty string.
    val motto = this.motto
    val firstName = this.firstName ?: ""
    val lastName = this.lastName ?: ""
    val avatarUrl = this.avatarUrl ?: ""
    val coverUrl = this.coverUrl ?: ""
    val clubId = this.clubId ?: 0
    val fitnessTags = this.fitnessTags?.map { fitnessTagResult ->
        fitnessTagResult.toDomain()
    } ?: emptyList()
    val numberFollower = this.numberFollower ?: 0


    return Coach(
        id = id,
        description = description,
        isAmbassador = isAmbassador,
        motto = motto,
        firstName = firstName,
        lastName = lastName,
        avatarUrl = avatarUrl,
        coverUrl = coverUrl,
        clubId = clubId,
        fitnessTags = fitnessTags,
        numberFollower = numberFollower
    )

}
