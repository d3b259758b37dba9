/*
 * Runs ProfileStateCollectJob inside the block given to repeatOnViewLifecycle on
 * viewLifecycleOwner.
 */
package app.evmetix

import lifecycle.repeatOnViewLifecycle

internal suspend fun EvmeTixFragment.ProfileStateLaunchJob() {
    viewLifecycleOwner.repeatOnViewLifecycle {
        ProfileStateCollectJob()
    }
}
