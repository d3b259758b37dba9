/*
 * Retrofit endpoint declarations for the user questionnaire: two GETs load the goal and preference
 * choices, and one POST sends an InfoUserQuestionnairePost body to updateInfo.
 */
package apis.service

import apis.GenericApiError
import apis.GenericApiResponse
import apis.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import models.request.user.InfoUserQuestionnairePost
import models.result.user.GoalResult
import models.result.user.PreferencesQuestionResult
import models.result.user.UserResult

interface QuestionnaireAPI {

    @GET("/api/v1/user/goals")
    suspend fun getGoalsSuspend(): NetworkResponse<GenericApiResponse<List<GoalResult>>, GenericApiError>

    @GET("/api/v1/user/preferences")
    suspend fun getPreferencesSuspend(): NetworkResponse<GenericApiResponse<List<PreferencesQuestionResult>>, GenericApiError>

    /**
     * Same path as UserAPI.updateUserInfo but with a different body type; both calls answer with a
     * UserResult.
     */
    @POST("/api/v1/user/updateInfo")
    suspend fun updateInfoSuspend(@Body user: InfoUserQuestionnairePost): NetworkResponse<GenericApiResponse<UserResult>, GenericApiError>
}
