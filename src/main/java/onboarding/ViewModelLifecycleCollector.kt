package onboarding

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the view lifecycle owner with the fragment's model-flow action.
 */
class ViewModelLifecycleCollector(private val owner: IdentificationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        oi.c0_2.R(owner.viewLifecycleOwner, ObserveModelFlowAction(owner))
    }
}
