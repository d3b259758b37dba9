/*
 * Adds a club to a user's favourite clubs by sending both ids as a request map through userAPI.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResource

/**
 * 즐겨찾는 클럽 목록에 클럽 추가
 */
internal suspend fun insertClubToFavClubs(userId: Long, clubId: Int, repository: UserRepository): UiResource<Any> {
    // The user_id and club_id keys are the field names sent in the request.
    val map = mutableMapOf<String, Any>()
    map["user_id"] = userId
    map["club_id"] = clubId
    return repository.userAPI.insertClubInFavClubs(map).toUiResource()
}
