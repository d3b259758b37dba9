/*
 * Declares the Retrofit endpoints under /api/v1/member as suspend functions that return
 * NetworkResponse, so every outcome, failures included, is a value. For the downloads, the caller
 * must read and close the ResponseBody it gets back. @JvmSuppressWildcards keeps the List and Map
 * parameter types free of wildcards, which Retrofit rejects.
 */
package apis.service

import apis.GenericApiError
import apis.GenericApiResponse
import apis.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import models.request.user.CancelRejectedSuspensionRequest
import models.request.user.CreatePassRequest
import models.request.user.LorlaVexRequest
import models.request.user.MemberSuspensionRequest
import models.request.user.SuspensionResumeRequest
import models.result.user.DocumentResult
import models.result.user.InfoUserDuoResult
import models.result.user.PassIdResult
import models.result.user.SuspensionReasonResult
import models.result.user.SuspensionResult
import models.result.user.vacation_break.LorlaVexResult

/**
 * Member-only calls: suspensions and their documents, contract PDFs, duo, pass, vacation breaks
 * and push registration. The PDF and document downloads return the raw body, not GenericApiResponse.
 */
@JvmSuppressWildcards
interface MemberAPI {
    @GET("/api/v1/member/suspensionRequest/reasons")
    suspend fun getSuspensionReasons(): NetworkResponse<GenericApiResponse<List<SuspensionReasonResult>>, GenericApiError>

    /**
     * create and update share the MemberSuspensionRequest body, and both return a
     * SuspensionResult.
     */
    @POST("/api/v1/member/suspensionRequest/create")
    suspend fun createSuspensionRequest(@Body data: MemberSuspensionRequest): NetworkResponse<GenericApiResponse<SuspensionResult>, GenericApiError>

    @POST("/api/v1/member/suspensionRequest/update")
    suspend fun updateSuspensionRequest(@Body data: MemberSuspensionRequest): NetworkResponse<GenericApiResponse<SuspensionResult>, GenericApiError>

    @POST("/api/v1/member/suspensionRequest/resume")
    suspend fun resumeSuspension(@Body data: SuspensionResumeRequest): NetworkResponse<GenericApiResponse<SuspensionResult>, GenericApiError>

    /**
     * The id fills the {id} path segment of the DELETE.
     */
    @DELETE("/api/v1/member/suspensionRequest/{id}")
    suspend fun deleteSuspension(@Path("id") id: String?): NetworkResponse<GenericApiResponse<SuspensionResult>, GenericApiError>

    /**
     * The caller chooses the map's keys and values, and the converter serializes values of any
     * type.
     */
    @POST("/api/v1/member/suspensionRequest/cancel")
    suspend fun cancelSuspensionRequest(@Body data: Map<String, Any>): NetworkResponse<GenericApiResponse<SuspensionResult>, GenericApiError>

    @POST("/api/v1/member/suspensionRequest/cancelRejected")
    suspend fun cancelRejectedSuspension(@Body data: CancelRejectedSuspensionRequest): NetworkResponse<GenericApiResponse<Any?>, GenericApiError>

    /**
     * Each Part in the list is sent as its own part of one multipart request, and the reply lists
     * DocumentResult entries.
     */
    @POST("/api/v1/member/suspensionRequest/uploadDocument")
    @Multipart
    suspend fun suspensionRequestUploadDocument(@Part files: ArrayList<MultipartBody.Part>): NetworkResponse<GenericApiResponse<List<DocumentResult>>, GenericApiError>

    @GET("/api/v1/member/document")
    suspend fun downloadDocument(@Query("path") filePath: String?): NetworkResponse<ResponseBody, GenericApiError>

    @GET("/api/v1/member/contract/pdf")
    suspend fun getPdfContract(): NetworkResponse<ResponseBody, GenericApiError>

    /**
     * The months go as a list in the POST body, and the generated PDF comes back as a raw body.
     */
    @POST("/api/v1/member/bills/pdf")
    suspend fun generatePdf(@Body months: List<String>): NetworkResponse<ResponseBody, GenericApiError>

    /**
     * Fetching duo members takes a Long user id, while deleteDuoMember takes an Int.
     */
    @GET("/api/v1/member/duo/{userId}")
    suspend fun getAllDuoMembers(@Path("userId") userId: Long): NetworkResponse<GenericApiResponse<List<InfoUserDuoResult>>, GenericApiError>

    @DELETE("/api/v1/member/duo/{userId}")
    suspend fun deleteDuoMember(@Path("userId") userId: Int): NetworkResponse<GenericApiResponse<Any?>, GenericApiError>

    @POST("/api/v1/member/passId")
    suspend fun createPassId(@Body data: CreatePassRequest): NetworkResponse<GenericApiResponse<PassIdResult>, GenericApiError>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null type or id is simply
     * not sent.
     */
    @GET("/api/v1/member/checkUserHasSameEmailAsMember")
    suspend fun checkUserHasSameEmailAsMember(
            @Query("type") type: String?,
            @Query("id") id: String?): NetworkResponse<GenericApiResponse<Boolean>, GenericApiError>

    /**
     * LorlaVex is read, created, updated and deleted through separate endpoints. create and update
     * share LorlaVexRequest and return an untyped payload.
     */
    @GET("/api/v1/member/lorlaVex")
    suspend fun getLorlaVex(): NetworkResponse<GenericApiResponse<LorlaVexResult>, GenericApiError>

    @POST("/api/v1/member/lorlaVex/create")
    suspend fun createLorlaVex(@Body data: LorlaVexRequest): NetworkResponse<GenericApiResponse<Any?>, GenericApiError>

    @POST("/api/v1/member/lorlaVex/update")
    suspend fun updateLorlaVex(@Body data: LorlaVexRequest): NetworkResponse<GenericApiResponse<Any?>, GenericApiError>

    @DELETE("/api/v1/member/lorlaVex/{id}")
    suspend fun deleteLorlaVex(@Path("id") id: Int): NetworkResponse<GenericApiResponse<Any?>, GenericApiError>

    /**
     * Registers the device with a map whose values may be null.
     */
    @POST("/api/v1/member/registerDeviceMessenger")
    suspend fun registerDeviceMessenger(@Body data: Map<String, String?>): NetworkResponse<GenericApiResponse<Any?>, GenericApiError>
}
