/*
 * Attaches the stored access token as a bearer header to each request and sends it. On a 401 it
 * closes that response and, under a lock on the interceptor, either refreshes the tokens through
 * the repository and retries, or retries with the stored token when another thread has already
 * changed it. Refreshed tokens are written back to the session store, so later requests and other
 * threads pick them up.
 */
package apis.interceptor

import apis.UiResource
import apis.repository.GlobalRepository
import app.session.SessionStore
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthTokenInterceptor(
    private val appPreferences: SessionStore,
    private val globalRepository: GlobalRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Read before sending so that, after a 401, comparing it with the stored value shows
        // whether a refresh happened in the meantime.
        val priorAccessToken = appPreferences.accessToken
        val authenticatedRequest = newRequestWithAccessToken(chain.request(), priorAccessToken)

        val response = chain.proceed(authenticatedRequest)
        if (response.code == 401) {
            // Concurrent 401s pass through here one at a time; once one of them stores a new
            // token, the threads after it take the else branch.
            synchronized(this) {
                // Close previous response body to avoid resource leak
                response.close()

                if (priorAccessToken == appPreferences.accessToken) {
                    var newAccessToken: String? = null
                    // Blocks the OkHttp thread until the refresh call completes.
                    runBlocking {
                        val task = async {
                            when (val refreshToken = globalRepository.refreshToken(appPreferences.refreshToken)) {
                                is UiResource.Success -> {
                                    newAccessToken = refreshToken.data.accessToken
                                    refreshToken.data.let {
                                        appPreferences.accessToken = it.accessToken
                                        appPreferences.refreshToken = it.refreshToken
                                    }
                                }
                                else -> {}
                            }
                        }
                        task.await()
                    }
                    // If the refresh failed, the retry reuses the prior token, and the retry's
                    // response, even another 401, is returned with no second refresh.
                    val newRequest = newRequestWithAccessToken(chain.request(), newAccessToken ?: priorAccessToken)
                    return chain.proceed(newRequest)
                } else {
                    // if we pass here, another thread has already refreshed the token
                    // we can retry with the new token saved in the sharedPreferences
                    return chain.proceed(
                        newRequestWithAccessToken(
                            chain.request(),
                            appPreferences.accessToken
                        )
                    )
                }
            }
        }
        return response
    }

    /**
     * header() replaces any value of the same name, so these three headers override the ones on
     * the original request.
     */
    private fun newRequestWithAccessToken(request: Request, accessToken: String): Request {
        return request.newBuilder().apply {
            header("Authorization", "Bearer $accessToken")
            header("content-type", "application/json")
            header("Accept-Language", "fr")
        }.build()
    }
}
