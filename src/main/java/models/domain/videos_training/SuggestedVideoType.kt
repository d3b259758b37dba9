/*
 * Assigns each kind of suggested video a fixed integer id.
 */
package models.domain.videos_training

enum class SuggestedVideoType(val value: Int) {
    SIMILAR_VIDEO(1),
    NEXT_EPISODE(2)
}
