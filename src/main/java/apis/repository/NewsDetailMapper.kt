package apis.repository

import models.domain.home.News
import models.domain.home.toDomain
import models.result.home.NewsResult

internal object NewsDetailMapper : (NewsResult) -> News {
    override fun invoke(it: NewsResult): News {
        return it.toDomain()
    }
}
