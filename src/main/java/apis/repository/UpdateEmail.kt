package apis.repository

import apis.UiResource
import apis.ext.toUiResource
import models.domain.user.MemberRegister
import models.domain.user.toDomain

suspend fun UserRepository.updateEmail(email: String, pinCode: String): UiResource<MemberRegister> {

    val params = mutableMapOf<String, Any>()
    params["new_email"] = email
    params["pin_code"] = pinCode

    return userAPI.updateEmail(params).toUiResource { it.toDomain() }
}
