/*
 * Runs observeState through repeatWhenStarted on the fragment's view lifecycle owner, not the
 * fragment itself.
 */
package app.forgotpassword

import extensions.repeatWhenStarted

internal suspend fun InputEmailFragment.observeViewLifecycle() {
    viewLifecycleOwner.repeatWhenStarted { observeState() }
}
