/*
 * Adapts a Retrofit call so that callers get one NetworkResponse value instead of failure
 * callbacks or thrown exceptions. enqueue and execute both pass the delegate's outcome to one of
 * the two toNetworkResponse overloads: one takes a received response, the other takes a throwable.
 * Both wrap the result in Response.success. The remaining members forward to the wrapped call, so
 * cancelling, timing out or inspecting the wrapper acts on the delegate.
 */
package apis.factory

import apis.NetworkResponse
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException

/**
 * Wraps a [Call] so that every outcome is delivered as a successful [Response] holding a
 * [NetworkResponse]: 2xx gives Success, another code gives ApiError, an IOException gives
 * NetworkError and any other failure gives UnknownError.
 */
internal class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResponse<S, E>> {

    /**
     * The caller's onFailure is never called. Both delegate callbacks report through onResponse,
     * passing this wrapper as the call.
     */
    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(throwable)))
            }
        })
    }

    /**
     * A throwable from delegate.execute is caught here, so an IOException comes back as
     * NetworkError instead of being thrown.
     */
    override fun execute(): Response<NetworkResponse<S, E>> {
        val result = try {
            toNetworkResponse(delegate.execute())
        } catch (throwable: Throwable) {
            toNetworkResponse(throwable)
        }
        return Response.success(result)
    }

    /**
     * A 2xx reply with no body, such as a 204, has a null body and becomes UnknownError(null).
     */
    private fun toNetworkResponse(response: Response<S>): NetworkResponse<S, E> {
        val body = response.body()
        if (response.isSuccessful) {
            return if (body != null) {
                NetworkResponse.Success(body)
            } else {
                NetworkResponse.UnknownError(null)
            }
        }
        val errorBody = response.errorBody()
        // The converter runs only on a non-empty body, and a converter that throws also yields
        // null. So a 500 with an empty body gives ApiError(null, 500). A length of -1, meaning
        // unknown, still reaches the converter.
        val convertedErrorBody = when {
            errorBody == null -> null
            errorBody.contentLength() == 0L -> null
            else -> try {
                errorConverter.convert(errorBody)
            } catch (ex: Exception) {
                null
            }
        }
        return NetworkResponse.ApiError(convertedErrorBody, response.code())
    }

    private fun toNetworkResponse(throwable: Throwable): NetworkResponse<S, E> = when (throwable) {
        is IOException -> NetworkResponse.NetworkError(throwable)
        else -> NetworkResponse.UnknownError(throwable)
    }

    override fun isExecuted(): Boolean = delegate.isExecuted

    /**
     * The delegate is cloned too, because a Retrofit call can run only once.
     */
    override fun clone(): Call<NetworkResponse<S, E>> = NetworkResponseCall(delegate.clone(), errorConverter)

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
