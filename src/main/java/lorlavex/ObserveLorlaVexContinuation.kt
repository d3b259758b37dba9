/*
 * Collects the vacation flow, handing each emitted value to a save-result handler.
 */
package lorlavex

suspend fun AddLorlaVexDialog.observeLorlaVex() {

    vacationViewModel.vacationFlow.collect(
        VacationSaveResultHandler(this)
    )
}
