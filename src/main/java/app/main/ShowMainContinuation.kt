/*
 * Shows each value from errorFlow in showErrorDialog with an empty title argument, suspending for
 * as long as the flow keeps emitting.
 */
package app.main

import fr.drameza.memberapp.MainActivity

suspend fun MainActivity.showMain() {
        mainViewModel.errorFlow.collect {
            showErrorDialog("", it, null)
        }

}
