/*
 * Passes each videoState emission to observeVideoDetail until the coroutine is cancelled.
 */
package app.video.detail

suspend fun VideoDetailFragment.collectVideoDetail() {
    videoViewModel.videoState.collect(::observeVideoDetail)
}
