package app.passwordinput

import extensions.repeatWithLifecycle

/**
 * Ties create-password collection to the view lifecycle owner, not the fragment.
 */
class LifecycleStateCollector(private val fragment: PasswordInputFragment) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatWithLifecycle { ModelStateCollector(fragment)() }
    }
}
