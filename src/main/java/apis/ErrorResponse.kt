/*
 * Holds the status, code and message of an error body, which get reads from a Reader with a plain
 * Gson that has none of the shared adapters.
 */
package apis

import com.google.gson.Gson

import com.google.gson.reflect.TypeToken

import java.io.Reader
import java.lang.reflect.Type

class ErrorResponse constructor(
    var status: Int?,
    var code: Int?,
    var message: String?
) {

    companion object {
        fun get(bodyReader: Reader?): ErrorResponse? {
            val type: Type = object : TypeToken<ErrorResponse?>() {}.type
            val gson = Gson()
            return gson.fromJson(bodyReader, TypeToken.get(type)) as ErrorResponse?
        }
    }
}
