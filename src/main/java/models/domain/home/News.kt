/*
 * Holds one news item as a Serializable value and builds it from a NewsResult by filling gaps in
 * the id, text and like fields with fixed defaults.
 */
package models.domain.home

import java.io.Serializable

import models.result.home.NewsResult

import org.joda.time.DateTime as LocalTime

/**
 * totalLike and isLiked are var, so they can be changed in place; the three time fields are Joda
 * DateTime values under the LocalTime alias.
 */
data class News(
    val id: Int,
    val title: String,
    val content: String,
    val coverImage: String,
    val publishedAt: LocalTime?,
    val eventFrom: LocalTime? = null,
    val eventTo: LocalTime? = null,
    var totalLike: Int,
    var isLiked: Boolean,
    val defaultNews: Boolean,
    val linkedClubId: Int? = null,
    val linkedVideoId: Int? = null,
    val linkedCoachId: Int? = null,
    val linkedUrl: String? = null,
    val linkedUrlTitle: String
) : Serializable

/**
 * Null id and totalLike become 0, null strings become empty and null isLiked becomes false; dates
 * and linked ids stay nullable.
 */
fun NewsResult.toDomain() : News = News(
    id = id ?: 0,
    title = title.orEmpty(),
    content = content.orEmpty(),
    coverImage = coverImage.orEmpty(),
    publishedAt = publishedAt,
    eventFrom = eventFrom,
    eventTo = eventTo,
    totalLike = totalLike ?: 0,
    isLiked = isLiked ?: false,
    defaultNews = defaultNews,
    linkedClubId = linkedClubId,
    linkedVideoId = linkedVideoId,
    linkedCoachId = linkedCoachId,
    linkedUrl = linkedUrl,
    linkedUrlTitle = linkedUrlTitle.orEmpty()
)
