/*
 * Maps a PreferencesQuestionResult to PreferencesQuestion, using 0 for a missing id and an empty
 * title when none is given.
 */
@file:JvmName("PreferencesQuestionKt")

package models.domain.user

import models.result.user.PreferencesQuestionResult

fun PreferencesQuestionResult.toDomain(): PreferencesQuestion {
    return PreferencesQuestion(
        id = id ?: 0,
        title = title.orEmpty()
    )
}
