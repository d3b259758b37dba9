/*
 * Keeps a JWT string, loads it from and saves it to the session store under "globalToken", and
 * caches the "exp" claim from its payload. hasExpired compares that cached value with the current
 * time.
 */
package apis

import android.util.Base64

import com.google.gson.JsonParser

import app.session.SessionStore

import java.nio.charset.StandardCharsets

/**
 * Holds the JWT and the expiration time read from its payload
 */
class JWToken(private val appPreferences: SessionStore) {
    // Unix expiration time
    private var expiration: Long = 0
    var token: String = ""

    init {
        token =
            appPreferences["globalToken", ""] ?: ""
        // The token must be assigned before this line, because the exp getter reads the token
        // field.
        expiration = exp
    }

    fun save(token: String) {
        this.token = token
        expiration = exp
        appPreferences["globalToken"] = token
    }

    /**
     * Splits the token on dots, decodes the second segment as URL-safe Base64, and reads "exp" as
     * Unix seconds. A blank token gives 0, so hasExpired then reports true.
     */
    private val exp: Long
        get() {
            if (token.isBlank()) return 0
            var exp: Long = 0
            val parts: List<String> =
                token.split(".")
            val json = String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8)
            val jsonObject = JsonParser.parseString(json).asJsonObject
            exp = jsonObject["exp"].asLong
            return exp
        }

    fun hasExpired(): Boolean {
        // The token counts as expired 10 seconds early. For example, with an exp of 1000 and a
        // current time of 995 seconds, 995 > 990 is true.
        return System.currentTimeMillis() / 1000 > expiration - EXTRA_SECONDS
    }

    companion object {
        // Margin in seconds subtracted from the expiration time
        const val EXTRA_SECONDS = 10
    }

}
