package app.booking

/**
 * Runs [mainFlowCollector] through [repeatOnViewStarted] on the fragment's view lifecycle owner.
 */
internal suspend fun SessionsFragment.mainFlowLauncher() = viewLifecycleOwner.run {
    // Resolves against the fragment receiver; run only adds the view lifecycle owner to scope.
    repeatOnViewStarted {
        mainFlowCollector()
    }
}
