/*
 * Asks the server to email a PIN code, sending the address under the "email" key.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResource

suspend inline fun UserRepository.sendPinCodeByEmail(email: String): UiResource<String> {

    val params = mutableMapOf<String, String>()
    params["email"] = email

    return userAPI.sendPinCodeByEmail(params).toUiResource()
}
