package app.video.detail

suspend fun VideoDetailFragment.collectViewLifecycle() {
    // Collection is bound to the view's lifecycle owner, not the fragment's.
    viewLifecycleOwner.repeatOnLifecycle {
        collectVideoDetail()
    }
}
