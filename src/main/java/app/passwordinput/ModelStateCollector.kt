/*
 * Hands each passwordError value to a ResourceAccountCollector bound to the fragment.
 */
package app.passwordinput

class ModelStateCollector(private val fragment: PasswordInputFragment) {
    suspend operator fun invoke() {
        fragment.passwordViewModel.passwordError.collect(ResourceAccountCollector(fragment))
    }
}
