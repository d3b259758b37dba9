/*
 * Suspends until the view lifecycle ends, restarting DeleteDuoJob each time the view reaches
 * STARTED and cancelling it when the view drops below.
 */
package lorlavex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ObserveDeleteDuoJob(val fragment: ManageMyDuoFragment){
    suspend operator fun invoke(){
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { DeleteDuoJob(fragment)() }
    }
}
