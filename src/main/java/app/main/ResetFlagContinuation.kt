package app.main

// set the flag back to false
suspend fun BaseViewModel.resetFlag(){
        // Must be called from a coroutine; emit is a suspending call.
        dispatcher.emit(false)
    }
