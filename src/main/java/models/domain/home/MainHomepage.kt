/*
 * Groups the home page content; single sections may be null, but the news and coaches lists never
 * are.
 */
package models.domain.home

import models.domain.videos_training.Video

data class MainHomepage(
    val featuredNews: News?,
    val news: List<News>,
    val coaches: List<Coach>,
    val coachToFollow: Coach?,
    val featuredVideo: Video?,
    val videoDrameza: VideoDrameZa?,
    val txConfig: TxConfig?,
    val sdConfig: TxConfig?
)
