/*
 * Forwards every request unchanged; the session store it receives is not read.
 */
package apis.interceptor

import app.session.SessionStore
import okhttp3.Interceptor
import okhttp3.Response

class HostSelectionInterceptor(private val appPreferences: SessionStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
