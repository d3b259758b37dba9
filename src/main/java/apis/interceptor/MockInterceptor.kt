/*
 * Passes every request through unchanged. Its helper maps a request URI to the name of a JSON
 * asset and returns that asset's text.
 */
package apis.interceptor

import android.content.Context
import app.session.SessionStore
import okhttp3.Interceptor
import okhttp3.Response

class MockInterceptor(
    private val appPreferences: SessionStore,
    applicationContext: Context
) : Interceptor {

    private val context: Context = applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    private fun getResponseFromUri(uri: String): String? {
        val strings = uri.split("/")
        var keyUri = strings.last()
        // The first matching case wins, so known paths map to fixed names. Otherwise the last path
        // segment is used, with any query cut off, or the segment before it when the last one is a
        // number. For example, ".../member/42" gives "member" and ".../list?page=2" gives "list".
        keyUri = when {
            uri.contains("getVideoCategoryByCode") -> "getVideoCategoryByCode"
            uri.contains("duo/new") -> "duo_new"
            uri.contains("favoriteClub/new") -> "favoriteClub_new"
            uri.contains("kcmux") -> "kcmux"
            uri.contains("getVideoCategoryByFitnessCategoryId") && uri.contains("limit") -> "getVideoCategoryByFitnessCategoryIdLimit"
            uri.contains("suspensionRequest/cancel") -> "suspensionRequest_cancel"
            uri.contains("suspensionRequest/update") -> "suspensionRequest_update"
            uri.contains("suspensionRequest/create") -> "suspensionRequest_create"
            uri.contains("member/verifyPinCodeByEmail")
                    || uri.contains("member/verifyPinCodeBySms")
            -> "member_verifyPinCodeByEmail"
            else -> {
                if (keyUri.contains("?")) {
                    keyUri = keyUri.split("?").first()
                } else if (keyUri.toIntOrNull() != null) {
                    keyUri = strings[strings.size - 2]
                }
                keyUri
            }
        }
        // Any failure opening or reading the asset, such as there being no file named after the
        // key, yields null.
        return try {
            val inStream = context.assets.open("$keyUri.json")
            return inStream.bufferedReader().use {
                it.readText()
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val STATUS_SUCCESS = 200
    }
}
