/*
 * Collects favoritesFlow, passing every value to ValidationObserver until the flow ends or is
 * cancelled.
 */
package app.onboarding

internal class ModelEventCollector(private val fragment: FavoriteActivitiesFragment) {
    suspend fun run() {
        fragment.viewModel.favoritesFlow.collect(ValidationObserver(fragment))
    }
}
