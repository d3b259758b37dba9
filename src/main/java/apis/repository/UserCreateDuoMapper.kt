package apis.repository

import models.domain.user.UserCreateDuo
import models.domain.user.toDomain
import models.result.user.UserCreateDuoResult

/**
 * CreateDuoCall passes this to toUiResource to turn the createDuo response into UserCreateDuo.
 */
object UserCreateDuoMapper : (UserCreateDuoResult) -> UserCreateDuo {
    override fun invoke(it: UserCreateDuoResult): UserCreateDuo = it.toDomain()
}
