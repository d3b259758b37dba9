/*
 * Asks the server to text a PIN code, sending the number under the "phone_num" key.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResource

suspend inline fun UserRepository.sendPinCodeBySms(phone: String): UiResource<String> {

    val params = mutableMapOf<String, String>()
    params["phone_num"] = phone

    return userAPI.sendPinCodeBySms(params).toUiResource()
}
