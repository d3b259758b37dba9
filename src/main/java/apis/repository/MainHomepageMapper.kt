package apis.repository

import models.domain.home.MainHomepage
import models.domain.home.toDomain
import models.result.home.MainHomepageResult

/**
 * 메인 홈페이지 매퍼
 */
internal object MainHomepageMapper : (MainHomepageResult) -> MainHomepage {
    override fun invoke(it: MainHomepageResult): MainHomepage = it.toDomain()
}
