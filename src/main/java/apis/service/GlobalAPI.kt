/*
 * Declares the Retrofit endpoints under /api/v1/global as suspend functions. Each returns a
 * NetworkResponse that wraps either a GenericApiResponse payload or a GenericApiError, so failures
 * arrive as values rather than exceptions. Paths start with a slash, so Retrofit resolves them
 * from the host root of the base URL and drops any path the base URL carries.
 * @JvmSuppressWildcards stops Map and List parameters from compiling to wildcard types, which
 * Retrofit rejects.
 */
package apis.service

import apis.GenericApiError
import apis.GenericApiResponse
import apis.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import models.request.analytic.MAPAnalyticsEvent
import models.request.user.InfoUserQuestionnairePost
import models.request.user.MemberRegisterRequest
import models.request.user.MemberSocialRegisterRequest
import models.request.user.UserCreateDuoRequest
import models.request.user.UserRegisterRequest
import models.result.common.CheckUpdateResult
import models.result.common.RefreshTokenDataResult
import models.result.user.MemberRegisterResult
import models.result.user.MemberResult
import models.result.user.UserResult

/**
 * Calls made before or outside a user session; GlobalInterceptor signs them with the app token.
 */
@JvmSuppressWildcards
interface GlobalAPI {
    /**
     * The version is sent as the version query parameter.
     */
    @GET("/api/v1/global/checkUpdate")
    suspend fun checkUpdate(@Query("version") version: String): NetworkResponse<GenericApiResponse<CheckUpdateResult>, GenericApiError>

    @POST("/api/v1/global/refreshToken")
    suspend fun refreshToken(@Body data: Map<String, String>): NetworkResponse<GenericApiResponse<RefreshTokenDataResult>, GenericApiError>

    /**
     * login, register and the social sign-in calls all answer with MemberRegisterResult. Each
     * caller chooses the keys of the Map bodies, and the converter serializes them.
     */
    @POST("/api/v1/global/login")
    suspend fun login(@Body data: Map<String, String>): NetworkResponse<GenericApiResponse<MemberRegisterResult>, GenericApiError>

    @POST("/api/v1/global/register")
    suspend fun register(@Body data: UserRegisterRequest): NetworkResponse<GenericApiResponse<MemberRegisterResult>, GenericApiError>

    @POST("/api/v1/global/socialLogin")
    suspend fun socialLogin(@Body data: Map<String, String>): NetworkResponse<GenericApiResponse<MemberRegisterResult>, GenericApiError>

    @POST("/api/v1/global/registerSocialUser")
    suspend fun registerSocialUser(@Body data: Map<String, String>): NetworkResponse<GenericApiResponse<MemberRegisterResult>, GenericApiError>

    @POST("/api/v1/global/socialRegister")
    suspend fun socialRegister(@Body data: MemberSocialRegisterRequest): NetworkResponse<GenericApiResponse<MemberRegisterResult>, GenericApiError>

    @POST("/api/v1/global/registerMember")
    suspend fun registerMember(@Body data: MemberRegisterRequest): NetworkResponse<GenericApiResponse<MemberRegisterResult>, GenericApiError>

    /**
     * The email travels in the URL query, not the body, and data holds a true or false answer.
     */
    @GET("/api/v1/global/checkUserExists")
    suspend fun checkUserExists(@Query("email") email: String): NetworkResponse<GenericApiResponse<Boolean>, GenericApiError>

    @POST("/api/v1/global/verifyPinCodeForgotPassword")
    suspend fun verifyPinCodeForgotPassword(@Body data: Map<String, String>): NetworkResponse<GenericApiResponse<String>, GenericApiError>

    @POST("/api/v1/global/setNewPassword")
    suspend fun setNewPassword(@Body data: Map<String, String>): NetworkResponse<GenericApiResponse<String>, GenericApiError>

    @POST("/api/v1/global/verifyPinCodeByEmail")
    suspend fun verifyPinCodeByEmail(@Body data: Map<String, String>): NetworkResponse<GenericApiResponse<String>, GenericApiError>

    /**
     * Values may be null in the maps of these send calls, while login and refreshToken take only
     * non-null strings.
     */
    @POST("/api/v1/global/sendPinCodeByEmail")
    suspend fun sendPinCodeByEmail(@Body data: Map<String, String?>): NetworkResponse<GenericApiResponse<String>, GenericApiError>

    @POST("/api/v1/global/sendPinCodeResetPassword")
    suspend fun sendPinCodeResetPassword(@Body data: Map<String, String?>): NetworkResponse<GenericApiResponse<String>, GenericApiError>

    @POST("/api/v1/global/sendMembershipNumberByPhone")
    suspend fun sendMembershipNumberByPhone(@Body data: Map<String, String?>): NetworkResponse<GenericApiResponse<String>, GenericApiError>

    @POST("/api/v1/global/sendMembershipNumberByMail")
    suspend fun sendMembershipNumberByMail(@Body data: Map<String, String?>): NetworkResponse<GenericApiResponse<String>, GenericApiError>

    @POST("/api/v1/global/member/sendPinCodeByEmail")
    suspend fun sendPinCodeToMemberByEmail(@Body data: Map<String, String?>): NetworkResponse<GenericApiResponse<String>, GenericApiError>

    @POST("/api/v1/global/member/sendPinCodeBySms")
    suspend fun sendPinCodeToMemberBySms(@Body data: Map<String, String?>): NetworkResponse<GenericApiResponse<String>, GenericApiError>

    /**
     * verifyPinCodeByEmail returns a String, but the member verification calls return a
     * MemberResult.
     */
    @POST("/api/v1/global/member/verifyPinCodeByEmail")
    suspend fun verifyMemberByEmail(@Body data: Map<String, String?>): NetworkResponse<GenericApiResponse<MemberResult>, GenericApiError>

    @POST("/api/v1/global/member/verifyPinCodeBySms")
    suspend fun verifyMemberBySms(@Body data: Map<String, String?>): NetworkResponse<GenericApiResponse<MemberResult>, GenericApiError>

    /**
     * type and uid go as query parameters, and the reply is the same MemberResult as the member
     * verification calls.
     */
    @GET("/api/v1/global/member/identify")
    suspend fun obfuscatedIdentify(
            @Query("type") type: String,
            @Query("uid") uid: String): NetworkResponse<GenericApiResponse<MemberResult>, GenericApiError>

    /**
     * Takes InfoUserQuestionnairePost, a different body from the UserInfoRequest that userAPI's
     * updateUserInfo sends.
     */
    @POST("/api/v1/global/updateInfo")
    suspend fun updateUserInfo(@Body user: InfoUserQuestionnairePost): NetworkResponse<GenericApiResponse<UserResult>, GenericApiError>

    /**
     * The events go as one list in the body, and the reply's payload is left untyped as Any?.
     */
    @POST("/api/v1/global/insertLogs")
    suspend fun insertLogs(@Body events: List<MAPAnalyticsEvent>): NetworkResponse<GenericApiResponse<Any?>, GenericApiError>

    /**
     * The code check answers with a Boolean in data.
     */
    @POST("/api/v1/global/duo/verifyCode")
    suspend fun verifyDuoCode(@Body data: UserCreateDuoRequest): NetworkResponse<GenericApiResponse<Boolean>, GenericApiError>
}
