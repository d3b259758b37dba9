package app.account.ui

class RegisteredDuoStateCollector(
	private val fragment: RegisteredDuoPassDialog
) {
	/**
	 * Suspends while duoStateHolder is collected. Each value is handed to a DuoCodeCollector bound to
	 * the dialog.
	 */
	suspend fun run() {
		fragment.registeredDuoViewModel.duoStateHolder.collect(
			DuoCodeCollector(
				fragment
			)
		)
	}
}
