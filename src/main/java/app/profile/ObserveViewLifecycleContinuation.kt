/*
 * Collects events only while the fragment's view is at least STARTED, and restarts the collection
 * each time the view starts again.
 */
package app.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun observeViewLifecycle(settingFragment: SettingFragment) {
    settingFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectModelFlow(settingFragment) }
}
