package apis.service

import apis.GenericApiError
import apis.GenericApiResponse
import apis.NetworkResponse

import retrofit2.http.GET

/**
 * CredentialInterceptor adds the key and pass headers. The data is the app token, a JWT with an
 * exp claim.
 */
interface CredentialAPI {
    @GET("/api/v1/credential")
    suspend fun getCredential(): NetworkResponse<GenericApiResponse<String>, GenericApiError>
}
