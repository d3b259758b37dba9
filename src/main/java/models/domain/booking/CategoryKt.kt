/*
 * Converts category API results into domain models.
 */
@file:JvmName("CategoryKt")

package models.domain.booking

import models.result.booking.CategoryResult

/**
 * Null fields become 0, "" or false.
 */
fun CategoryResult.toDomain() = Category(
    id = id ?: 0,
    name = name ?: "",
    video = video ?: false,
    smallGroup = smallGroup ?: false
)

const val FITNESS_CATEGORY_TYPE = 1
