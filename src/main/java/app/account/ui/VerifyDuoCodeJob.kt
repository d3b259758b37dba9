/*
 * Verifies a duo code by emitting Loading into duoStateHolder first, then the repository's result
 * for the code and stored owner id.
 */
package app.account.ui

import apis.UiResource
import fr.drameza.memberapp.features.main.account.duo.RegisteredDuoViewModel

class VerifyDuoCodeJob(
	private val viewModel: RegisteredDuoViewModel,
	private val duoCode: String
) {
	suspend fun run() {
		// Emitted before the repository call, so observers see loading before any outcome.
		viewModel.duoStateHolder.emit(UiResource.Loading())
		val ownerId = viewModel.appPreferences.getOwnerId()
		viewModel.globalRepository.verifyDuoCode(duoCode, ownerId).let {
			viewModel.duoStateHolder.emit(it)
		}
	}
}
