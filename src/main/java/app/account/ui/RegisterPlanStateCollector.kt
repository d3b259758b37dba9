/*
 * Passes each selected-plan holder value from the view model to ClubListCollector.
 */
package app.account.ui

class RegisterPlanStateCollector(private val fragment: RegisterPlanFragment) {
    suspend fun collect() {
        fragment.viewModel.selectedPlanHolder.collect(ClubListCollector(fragment))
    }
}
