@file:JvmName("MainHomepageKt")

package models.domain.home

import models.domain.videos_training.toDomain
import models.result.home.MainHomepageResult

fun MainHomepageResult.toDomain() : MainHomepage {

    val featuredNews = this.featuredNews?.toDomain()
    val news = this.news?.map { newsResult ->
        newsResult.toDomain()
    } ?: emptyList()
    val coaches = this.coaches?.map { coachesResult ->
        coachesResult.toDomain()
    } ?: emptyList()
    val coachToFollow = this.coachToFollow?.toDomain()
    val featuredVideo = this.featuredVideo?.toDomain()
    val videoDrameza = this.videoDrameza?.toDomain()
    val txConfig = this.txConfig?.toDomain()
    // sdConfig is converted the same way as txConfig and goes into a field of the same TxConfig
    // type.
    val sdConfig = this.sdConfig?.toDomain()







    return MainHomepage(
        featuredNews = featuredNews,
        news = news,
        coaches = coaches,
        coachToFollow = coachToFollow,
        featuredVideo = featuredVideo,
        videoDrameza = videoDrameza,
        txConfig = txConfig,
        sdConfig = sdConfig
    )

}
