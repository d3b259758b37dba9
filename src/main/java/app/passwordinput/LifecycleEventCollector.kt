package app.passwordinput

import extensions.repeatWithLifecycle

/**
 * Ties change-password collection to the view lifecycle owner, not the fragment.
 */
class LifecycleEventCollector(private val fragment: PasswordInputFragment) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatWithLifecycle { ModelEventCollector(fragment)() }
    }
}
