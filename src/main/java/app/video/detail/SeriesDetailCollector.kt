package app.video.detail

class SeriesDetailCollector(private val fragment: VideoSeriesDetailFragment) {
    /**
     * Each emitted state goes to render in order; cancel the calling scope to stop.
     */
    suspend fun collect() {
        val b = fragment
        // Collecting a state flow never completes normally
        b.detailViewModel.seriesState.collect {
            b.render(it)
        }
    }
}
