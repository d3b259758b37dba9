package apis.factory

import apis.NetworkResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** A Call adapter factory that supports [NetworkResponse] as a return type of Retrofit's service methods. */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // only `Call` return types are handled
        if (Call::class.java != getRawType(returnType)) {
            // Returning null lets Retrofit try the next registered adapter factory for this return
            // type.
            return null
        }

        // check first that the return type is `ParameterizedType`
        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>"
        }

        // get the response type inside the `Call` type
        val responseType = getParameterUpperBound(0, returnType)
        // if the response type is not NetworkResponse then we can't handle this type, so we return null
        if (getRawType(responseType) != NetworkResponse::class.java) {
            // Call types whose body is not NetworkResponse are also left to other factories.
            return null
        }

        // the response type is NetworkResponse and should be parameterized
        check(responseType is ParameterizedType) { "Response must be parameterized as NetworkResponse<Foo> or NetworkResponse<out Foo>" }

        // For Call<NetworkResponse<User, ApiError>>, successBodyType is User and errorBodyType is
        // ApiError. The upper bound also resolves `out User` to User.
        val successBodyType = getParameterUpperBound(0, responseType)
        val errorBodyType = getParameterUpperBound(1, responseType)
        // Retrofit throws here if no registered converter can read errorBodyType, so the error
        // type must be convertible.
        val errorBodyConverter =
            retrofit.responseBodyConverter<Any>(errorBodyType, annotations)

        return NetworkResponseAdapter<Any, Any>(successBodyType, errorBodyConverter)
    }
}
