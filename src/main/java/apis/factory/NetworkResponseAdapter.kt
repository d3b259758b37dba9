package apis.factory

import apis.NetworkResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

/**
 * Wraps the return value in a [NetworkResponse].
 *
 * @param successType successful type
 * @param errorBodyConverter Converter for errorBody
 * @param S successful response
 * @param E error response
 */
class NetworkResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorBodyConverter: retrofit2.Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {

    /**
     * Retrofit converts the HTTP body to this type, so it must be the success type S and not the
     * NetworkResponse wrapper.
     */
    override fun responseType(): Type {
        return successType
    }

    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> {
        // Each call is wrapped, and the error body converter is passed along so error bodies can
        // be read as E.
        return NetworkResponseCall(call, errorBodyConverter)
    }
}
