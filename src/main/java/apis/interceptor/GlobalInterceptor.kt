/*
 * Adds JSON content type, user agent and French language headers to each request, plus a bearer
 * token from the JWToken holder. When that token has expired, it fetches fresh credentials under a
 * lock, blocking the calling thread, and saves them before the request is built.
 */
package apis.interceptor

import apis.JWToken
import apis.UiResource
import apis.repository.CredentialRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class GlobalInterceptor(
    private val credentialRepository: CredentialRepository,
    private val jwToken: JWToken
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        requestBuilder.addHeader("Content-Type", "application/json")
        requestBuilder.addHeader("User-Agent", "android")
        requestBuilder.addHeader("Accept-Language", "fr")

        if (jwToken.hasExpired()) {
            synchronized(this) {
                runBlocking {
                    val uiResource = credentialRepository.getCredential()
                    if (uiResource is UiResource.Success) {
                        jwToken.save(uiResource.data)
                    }
                }
                // A failed fetch leaves the token holder unchanged, and a blank token means the
                // request goes out with no Authorization header.
                if (jwToken.token.isNotBlank()) {
                    requestBuilder.addHeader("Authorization", "Bearer ${jwToken.token}")
                }
                val newRequest = requestBuilder.build()
                return chain.proceed(newRequest)
            }
        } else if (jwToken.token.isNotBlank()) {
            requestBuilder.addHeader("Authorization", "Bearer ${jwToken.token}")
        }

        val newRequest = requestBuilder.build()
        return chain.proceed(newRequest)
    }
}
