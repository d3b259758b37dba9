/*
 * Maps a type number to VideoType; null or unknown numbers give FILM.
 */
package models.domain.videos_training

fun getVideoTypeById(value: Int?): VideoType {
    return VideoType.entries.firstOrNull() { it.value == value} ?: VideoType.FILM
}
