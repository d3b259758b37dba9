/*
 * Runs the passwordError collection while the fragment's view is at least STARTED, cancelling it
 * below that and restarting it on return.
 */
package app.passwordinput

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStateCollector(private val fragment: PasswordInputFragment) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { ModelStateCollector(fragment)() }
    }
}
