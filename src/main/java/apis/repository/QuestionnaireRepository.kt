/*
 * Loads questionnaire goals and preference questions, and submits a user's answers. Each call
 * moves to the executor's IO dispatcher before reaching the API. Responses are turned into domain
 * models by the mapping lambda passed to toUiResource, so callers get UiResource wrappers around
 * domain types rather than raw results.
 */
package apis.repository

import apis.UiResource
import apis.executor.Executor
import apis.ext.toUiResource
import apis.service.QuestionnaireAPI
import kotlinx.coroutines.withContext
import models.domain.user.Goal
import models.domain.user.PreferencesQuestion
import models.domain.user.User
import models.domain.user.toDomain
import models.request.user.InfoUserQuestionnairePost

class QuestionnaireRepository(
    internal val questionnaireAPI: QuestionnaireAPI,
    private val executor: Executor
) {
    suspend fun getGoals(): UiResource<List<Goal>> {
        return withContext(executor.io()) {
            // The lambda turns each goal result into its domain Goal, and toUiResource does the
            // wrapping.
            questionnaireAPI.getGoalsSuspend().toUiResource { goalResults ->
                goalResults.map { it.toDomain() }.toList()
            }
        }
    }

    suspend fun getPreferences(): UiResource<List<PreferencesQuestion>> {
        return withContext(executor.io()) {
            questionnaireAPI.getPreferencesSuspend().toUiResource { preferencesQuestionResults ->
                preferencesQuestionResults.map { it.toDomain() }.toList()
            }
        }
    }

    /**
     * Every parameter defaults to null, so a caller may pass only some of them; for example,
     * updateInfo(userId = 5, goals = listOf(1, 2)) sends preferences as null.
     */
    suspend fun updateInfo(
        userId: Long? = null,
        goals: List<Int>? = null,
        preferences: List<Int>? = null
    ): UiResource<User> {
        return withContext(executor.io()) {
            // Only the user, goals and preferences are sent; the other fields keep their defaults
            val info = InfoUserQuestionnairePost(
                idUser = userId,
                goals = goals,
                preferences = preferences
            )
            questionnaireAPI.updateInfoSuspend(
                info
            ).toUiResource { it.toDomain() }
        }
    }
}
