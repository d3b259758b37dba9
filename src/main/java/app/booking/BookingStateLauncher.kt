package app.booking

/**
 * Runs [bookingStateCollector] through [repeatOnViewStarted] on the fragment's view lifecycle owner.
 */
internal suspend fun SessionsFragment.bookingStateLauncher() = viewLifecycleOwner.run {
    // Resolves against the fragment receiver; run only adds the view lifecycle owner to scope.
    repeatOnViewStarted {
        bookingStateCollector()
    }
}
