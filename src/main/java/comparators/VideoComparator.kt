package comparators

import models.domain.videos_training.Video

/**
 * Orders videos for the category's sort: kind 16 by duration, 17 by level, any other by title.
 */
class VideoComparator(private val kind: Int) : Comparator<Video> {
    override fun compare(a: Video, b: Video): Int = when (kind) {
        16 -> a.duration.compareTo(b.duration)
        17 -> a.level.value.compareTo(b.level.value)
        else -> a.title.compareTo(b.title, ignoreCase = true)
    }
}
