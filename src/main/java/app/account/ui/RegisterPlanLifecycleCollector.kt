/*
 * Runs the selected-plan collection on the view lifecycle, pausing it whenever that lifecycle
 * falls below STARTED.
 */
package app.account.ui

import androidx.lifecycle.whenStarted

class RegisterPlanLifecycleCollector(private val fragment: RegisterPlanFragment) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.whenStarted {
            RegisterPlanStateCollector(fragment).collect()
        }
    }
}
