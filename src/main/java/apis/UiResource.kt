/*
 * Holds UI state as success data, loading, or an error with an HttpException, message and optional
 * code; any state may also carry untyped localData.
 */
package apis

sealed class UiResource<T> {
    var localData: Any? = null

    data class Success<T>(val data: T) : UiResource<T>()
    class Loading<T> : UiResource<T>()

    data class Error<T>(
        val httpException: HttpException,
        val message: String,
        val responseCode: Int?
    ) : UiResource<T>() {

        interface HttpException {
            val httpCode: Int
        }
    }


}
