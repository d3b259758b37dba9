package app.profile

import oi.c0_2

suspend fun observeViewLifecycle(settingFragment: SettingFragment) {
    // Uses the view's lifecycle owner, not the fragment's, for the collecting block.
    c0_2.R(settingFragment.viewLifecycleOwner) { collectModelFlow(settingFragment) }
}
