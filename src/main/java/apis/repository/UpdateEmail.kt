/*
 * Changes the user's email and returns the resulting member registration in domain form.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResource
import models.domain.user.MemberRegister
import models.domain.user.toDomain

suspend fun UserRepository.updateEmail(email: String, pinCode: String?): UiResource<MemberRegister> {

    val params = mutableMapOf<String, String>()
    params["new_email"] = email
    // When pinCode is null, the "pin_code" key is left out rather than sent empty.
    pinCode?.let { params["pin_code"] = it }

    return userAPI.updateEmail(params).toUiResource { it.toDomain() }
}
