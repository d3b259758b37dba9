package events

/**
 * A play button's listener on a series: a tap plays the series' first episode to watch.
 */
interface PlayButtonListener : Signal {
    fun playFirstEpisode()

    override fun signal() = playFirstEpisode()
}
