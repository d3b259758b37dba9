/*
 * Gson body that also implements java.io.Serializable, so it can be passed where Java
 * serialization is required.
 */
package models.request.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserCreateDuoRequest : Serializable {
    @SerializedName("sesame_code")
    var sesameCode: String? = null

    @SerializedName("user_id")
    var userId: Int? = null

    /**
     * Unlike the other fields, deviceId is non-null with an empty default, so device_uuid always
     * appears in the Gson output.
     */
    @SerializedName("device_uuid")
    var deviceId: String = ""
}
