/*
 * Loads plans from the user repository and emits them into the view model's selectedPlanHolder.
 */
package app.account.ui

import fr.drameza.memberapp.features.main.account.duo.RegisterPlanViewModel

class RegisterPlanJob(
	private val viewModel: RegisterPlanViewModel
) {
	suspend fun run() {
		viewModel.selectedPlanHolder.emit(viewModel.userRepository.getPlans())
	}
}
