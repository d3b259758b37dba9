/*
 * Collects activitiesFlow, passing every value to PreferencesObserver until the flow ends or is
 * cancelled.
 */
package app.onboarding

internal class ModelStateCollector(private val fragment: FavoriteActivitiesFragment) {
    suspend fun run() {
        fragment.viewModel.activitiesFlow.collect(PreferencesObserver(fragment))
    }
}
