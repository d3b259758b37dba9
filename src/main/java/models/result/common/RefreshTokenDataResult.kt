/*
 * Carries the access and refresh token strings Gson reads from access_token and refresh_token;
 * callers can only read them.
 */
package models.result.common

import com.google.gson.annotations.SerializedName

class RefreshTokenDataResult {
	@SerializedName("refresh_token")
	var refreshToken: String? = null
		private set

	@SerializedName("access_token")
	var accessToken: String? = null
		private set
}
