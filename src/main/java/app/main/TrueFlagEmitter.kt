/*
 * Emits true on the view model's dispatcher and suspends the caller while emit waits.
 */
package app.main

internal suspend inline fun emitTrueFlag(vm: BaseViewModel) {
    vm.dispatcher.emit(true)
}
