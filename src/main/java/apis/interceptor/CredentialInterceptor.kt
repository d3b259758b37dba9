/*
 * Adds fixed key and pass headers to every outgoing request; addHeader appends them, so any values
 * already on the request are kept.
 */
package apis.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class CredentialInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        requestBuilder.addHeader("key", "YOUR_API_KEY")
        requestBuilder.addHeader("pass", "YOUR_API_PASS")

        val newRequest = requestBuilder.build()
        return chain.proceed(newRequest)
    }
}
