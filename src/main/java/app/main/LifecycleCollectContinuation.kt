/*
 * Each time MainActivity reaches STARTED, showMain starts collecting errors; repeatOnLifecycle
 * cancels that at STOPPED and restarts it on the next start. LifecycleCollectContinuation wraps
 * this as a suspend lambda that a coroutine launcher can run.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.drameza.memberapp.MainActivity

suspend fun MainActivity.collectLifecycle() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showMain()
            }

}

/** MainActivity launches collectLifecycle through this class. */
class LifecycleCollectContinuation(private val activity: fr.drameza.memberapp.MainActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.collectLifecycle()
    }
}
