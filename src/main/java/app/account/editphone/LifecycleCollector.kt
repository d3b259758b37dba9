/*
 * Started from the fragment's lifecycleScope, it runs PhoneNumberCollector each time the view
 * lifecycle reaches STARTED and cancels it when the view drops below STARTED, so phone-number
 * state is handled only while the screen is visible.
 */
package app.account.editphone

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollector(
    private val fragment: EditPhoneNumberFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewLifecycleOwner: LifecycleOwner = this.fragment.getViewLifecycleOwner()
        val phoneNumberCollector = PhoneNumberCollector(this.fragment)
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, phoneNumberCollector)
    }
}
