package apis.repository

import models.domain.home.UpdateNewsData
import models.domain.home.toDomain
import models.result.home.UpdateNewsDataResult

internal object LikeNewsMapper : (UpdateNewsDataResult) -> UpdateNewsData {
    override fun invoke(it: UpdateNewsDataResult): UpdateNewsData {
        return it.toDomain()
    }
}
