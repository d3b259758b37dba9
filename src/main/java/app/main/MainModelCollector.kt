/*
 * Feeds each messageFlow value from MainActivity's view model into a MainActivityCallback built
 * with 3.
 */
package app.main

import fr.drameza.memberapp.MainActivity

internal suspend inline fun collectMainModel(activity: MainActivity) {
    val flow = activity.mainViewModel.messageFlow
    flow.collect(MainActivityCallback(activity, 3))
}
