package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.repeatOnLifecycle
import fr.drameza.memberapp.MainActivity
import kotlinx.coroutines.flow.drop

suspend fun MainActivity.collectActivity() {
        // collectTabSelection runs inside the block passed with the activity's lifecycle.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectTabSelection()
                }

}

// The user load results build the tabs (MainActivityCallback type 2). Once they are built, a restart
// skips the result already handled.
suspend fun MainActivity.collectTabSelection() {
        mainViewModel.userState.asFlow().drop(if (contentHolder != null) 1 else 0).collect(MainActivityCallback(this, 2))
}

/** MainActivity launches collectActivity through this class. */
class ActivityCollectContinuation(private val activity: fr.drameza.memberapp.MainActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.collectActivity()
    }
}
