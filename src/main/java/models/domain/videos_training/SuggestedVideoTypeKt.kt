/*
 * Resolves an integer id to its SuggestedVideoType.
 */
@file:JvmName("SuggestedVideoTypeKt")

package models.domain.videos_training

/**
 * A null or unmatched id, such as 3, falls back to SIMILAR_VIDEO.
 */
fun getSuggestedVideoTypeById(value: Int?): SuggestedVideoType {
    return SuggestedVideoType.values().firstOrNull { it.value == value } ?: SuggestedVideoType.SIMILAR_VIDEO
}
