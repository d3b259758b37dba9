/*
 * Wraps the news-update result's domain conversion as a function object that can be passed as a
 * mapper.
 */
package apis.repository

import models.domain.home.UpdateNewsData
import models.domain.home.toDomain
import models.result.home.UpdateNewsDataResult

internal object UnlikeNewsMapper : (UpdateNewsDataResult) -> UpdateNewsData {
    override fun invoke(it: UpdateNewsDataResult): UpdateNewsData = it.toDomain()
}
