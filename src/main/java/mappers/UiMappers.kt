@file:JvmName("UiMappers")

package mappers

import app.model.NewsUIModel
import app.model.VideoUIModel
import fr.metabolik.memberapp.R
import models.domain.home.News
import models.domain.videos_training.Video
import models.domain.videos_training.VideoLevel
import models.domain.videos_training.VideoType

/**
 * The card model of a video. The level becomes its label's string resource, which
 * VideoUIModel.getDescription reads with getString.
 */
fun toVideoUiModel(video: Video): VideoUIModel = VideoUIModel(
    video.id,
    video.title,
    video.duration.toString(),
    levelLabel(video.level),
    video.coverImage,
    video.numberOfEpisodes,
    video.order,
    video.type == VideoType.SERIE,
    video.type == VideoType.EPISODE,
    video.linkedSeries?.title
)

/** String resource naming a video level. */
fun levelLabel(level: VideoLevel): Int = when (level) {
    VideoLevel.ALL_LEVEL -> R.string.video_level_all
    VideoLevel.EASY -> R.string.video_level_easy
    VideoLevel.MEDIUM -> R.string.video_level_medium
    VideoLevel.HARD -> R.string.video_level_hard
}

/** The card model of a news item: content becomes the text, the event span its dates. */
fun toNewsUiModel(news: News): NewsUIModel = NewsUIModel(
    news.id,
    news.title,
    news.content,
    news.publishedAt,
    news.eventFrom,
    news.eventTo,
    news.totalLike,
    news.isLiked,
    news.defaultNews,
    news.coverImage,
    news.linkedClubId,
    news.linkedCoachId,
    news.linkedVideoId,
    news.linkedUrl
)

/** True when both instants fall on the same calendar day. */
fun isSameDay(first: org.joda.time.DateTime, second: org.joda.time.DateTime): Boolean =
    first.toLocalDate() == second.toLocalDate()

/** The instant written with a Joda pattern, e.g. "H'h'mm" gives 9h05. */
fun format(date: org.joda.time.DateTime, pattern: String): String = date.toString(pattern)
