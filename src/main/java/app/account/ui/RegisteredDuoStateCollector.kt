package app.account.ui

class RegisteredDuoStateCollector(
	private val fragment: RegisteredDuoPassDialog
) {
	/**
	 * Suspends while duoState is collected. Each value is handed to a DuoCodeCollector bound to
	 * the dialog.
	 */
	suspend fun run() {
		fragment.registeredDuoViewModel.duoState.collect(
			DuoCodeCollector(
				fragment
			)
		)
	}
}
