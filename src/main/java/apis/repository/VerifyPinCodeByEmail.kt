package apis.repository

import apis.UiResource
import apis.ext.toUiResource

/**
 * The keys "email" and "pin_code" must match the request field names exactly.
 */
internal suspend fun verifyPinCodeByEmailWork(email: String, pinCode: String, repository: UserRepository): UiResource<String> {
    val params = mutableMapOf<String, String>()
    params["email"] = email
    params["pin_code"] = pinCode
    return repository.userAPI.verifyPinCodeByEmail(params).toUiResource()
}
