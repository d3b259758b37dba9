package coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a collecting block while a (view) lifecycle owner is started, restarting it on each start.
 */
object FlowCollectorHelper {
    @JvmStatic
    suspend fun repeatWithLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
