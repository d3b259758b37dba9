/*
 * Sends the phone number and the PIN as a two-entry string map to verifyPinCodeBySMS and returns
 * the reply as a UiResource of String.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResource

/**
 * The phone goes under "phone_num", as in sendPinCodeBySms.
 */
internal suspend fun verifyPinCodeBySMSWork(phone: String, pinCode: String, repository: UserRepository): UiResource<String> {
    val params = mutableMapOf<String, String>()
    params["phone_num"] = phone
    params["pin_code"] = pinCode
    return repository.userAPI.verifyPinCodeBySMS(params).toUiResource()
}
