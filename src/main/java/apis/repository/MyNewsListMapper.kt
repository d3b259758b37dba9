/*
 * Maps a list of NewsResult to domain News items one by one, keeping order. Empty input gives
 * empty output.
 */
package apis.repository

import models.domain.home.News
import models.domain.home.toDomain
import models.result.home.NewsResult

/**
 * 리스트 매퍼
 * */
internal object MyNewsListMapper : (List<NewsResult>) -> List<News> {
    override fun invoke(newsResults: List<NewsResult>): List<News> {
        return newsResults.map {
            it.toDomain()
        }
    }
}
