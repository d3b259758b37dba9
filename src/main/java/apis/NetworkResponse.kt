/*
 * Represents a call's outcome as a success body, an HTTP error with optional body and code, an I/O
 * failure or another throwable; Nothing arguments let each fit any result type.
 */
package apis

import java.io.IOException

sealed class NetworkResponse<out R : Any, out E : Any> {

    data class Success<out T : Any>(val body: T) : NetworkResponse<T, Nothing>()

    data class ApiError<out U : Any>(val body: U?, val httpCode: Int) : NetworkResponse<Nothing, U>()

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()

}
