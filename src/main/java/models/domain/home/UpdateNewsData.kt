/*
 * Maps an UpdateNewsDataResult to UpdateNewsData, turning each null id into 0 and a null isLiked
 * into false.
 */
package models.domain.home

import models.result.home.UpdateNewsDataResult

data class UpdateNewsData(
    val id: Int,
    val newsId: Int,
    val isLiked: Boolean,
    val userId:Int
)

fun UpdateNewsDataResult.toDomain(): UpdateNewsData = UpdateNewsData(
    id = id ?: 0,
    newsId = newsId ?: 0,
    isLiked = isLiked ?: false,
    userId = userId ?: 0
)
