/*
 * Maps a CheckUpdateResult to a CheckUpdate; a null status becomes UP_TO_DATE, while an
 * unrecognised name makes valueOf throw.
 */
@file:JvmName("CheckUpdateKt")

package models.domain.common

import models.result.common.CheckUpdateResult

fun CheckUpdateResult.toDomain() = CheckUpdate(status = UpdateStatus.valueOf(status ?: UpdateStatus.UP_TO_DATE.name))
