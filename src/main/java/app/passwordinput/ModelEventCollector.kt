/*
 * Hands each passwordInput value to a ResourceLoadingCollector bound to the fragment.
 */
package app.passwordinput

class ModelEventCollector(private val fragment: PasswordInputFragment) {
    suspend operator fun invoke() {
        fragment.passwordViewModel.passwordInput.collect(ResourceLoadingCollector(fragment))
    }
}
