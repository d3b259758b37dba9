/*
 * Each time the identification fragment's view reaches STARTED, this runs a new
 * ObserveModelFlowAction and cancels it when the view stops. The fragment launches it in its view
 * lifecycle scope.
 */
package onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ViewModelLifecycleCollector(private val owner: IdentificationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { ObserveModelFlowAction(owner)() }
    }
}
