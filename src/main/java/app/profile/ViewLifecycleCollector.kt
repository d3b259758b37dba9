package app.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// Collects the personal info view model's flow for as long as the view lifecycle allows it
class ViewLifecycleCollector(private val fragment: PersonalInfoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is tied to viewLifecycleOwner rather than to the fragment itself.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Every avatar value goes to an AvatarCollector bound to this fragment.
            fragment.personalInfoViewModel.avatarFlow.collect(AvatarCollector(fragment))
        }
    }
}
