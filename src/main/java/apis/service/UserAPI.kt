/*
 * Declares Retrofit suspend endpoints for a user's account, devices, news, video catalog, coaches,
 * clubs and session bookings. Retrofit builds the implementation from the annotations, and each
 * method must be called from a coroutine. Each call yields a NetworkResponse whose second type
 * argument is GenericApiError; every method except logout wraps its payload in GenericApiResponse,
 * and a nullable payload type (for example RoleParamsResult?) is something callers must handle.
 * Paths with a leading slash resolve against the host root, while paths without one are appended
 * to the base URL's path, so the two forms reach the same URL only when the base URL has no path.
 */
package apis.service

import apis.GenericApiError
import apis.GenericApiResponse
import apis.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.MultipartBody

import java.util.HashMap

import models.request.booking.BookingReservationRequestData
import models.request.booking.BookingSlotRequestData
import models.request.booking.CoachFollowRequestData
import models.request.booking.RateSessionRequest
import models.request.booking.SmallGroupRequestData
import models.request.common.LogoutRequest
import models.request.common.RegisterDeviceRequest
import models.request.home.SendSessionRequest
import models.request.user.CreatePassRequest
import models.request.user.UserCreateDuoRequest
import models.request.user.UserInfoRequest
import models.request.videos_training.FavoriteVideoRequest
import models.request.videos_training.RateVideoRequest
import models.request.videos_training.SendVisualisationTimeRequest
import models.result.booking.BookingSlotResult
import models.result.booking.CategoryResult
import models.result.booking.InstructorResult
import models.result.booking.MyBookingResult
import models.result.booking.SmallGroupRequestResult
import models.result.common.CheckDeviceResult
import models.result.home.CoachResult
import models.result.home.MainHomepageResult
import models.result.home.NewsResult
import models.result.home.UpdateNewsDataResult
import models.result.user.ClubResult
import models.result.user.FullUserInfoResult
import models.result.user.MemberRegisterResult
import models.result.user.PassIdResult
import models.result.user.PlanResult
import models.result.user.RoleParamsResult
import models.result.user.UserCreateDuoResult
import models.result.user.UserResult
import models.result.videos_training.SuggestedVideosResult
import models.result.videos_training.VideoCategoryResult
import models.result.videos_training.VideoHomepageResult
import models.result.videos_training.VideoResult

/**
 * Without this annotation, Kotlin would expose a parameter such as Map<String, Any> to Java as
 * Map<String, ? extends Object>, and Retrofit rejects parameter types that contain wildcards; with
 * it, the declared types reach Retrofit unchanged.
 */
@JvmSuppressWildcards
interface UserAPI {
    @POST("/api/v1/user/uploadAvatar")
    @Multipart
    suspend fun uploadAvatar(@Part filePart: MultipartBody.Part): NetworkResponse<GenericApiResponse<String>, GenericApiError>

    /**
     * Shares its path with QuestionnaireAPI.updateInfoSuspend, but it sends a UserInfoRequest
     * body.
     */
    @POST("/api/v1/user/updateInfo")
    suspend fun updateUserInfo(@Body user: UserInfoRequest): NetworkResponse<GenericApiResponse<UserResult>, GenericApiError>

    /**
     * The map is serialized as the request body, so callers choose the key names; the interface
     * does not fix them.
     */
    @POST("/api/v1/user/updateEmail")
    suspend fun updateEmail(@Body newEmail: Map<String, String>): NetworkResponse<GenericApiResponse<MemberRegisterResult>, GenericApiError>

    @POST("/api/v1/user/updateSocialEmail")
    suspend fun updateSocialEmail(@Body newToken: Map<String, String>): NetworkResponse<GenericApiResponse<MemberRegisterResult>, GenericApiError>

    /**
     * The payload type is Any, so whatever the server returns is left untyped.
     */
    @POST("/api/v1/user/registerDevice")
    suspend fun registerDevice(@Body data: RegisterDeviceRequest): NetworkResponse<GenericApiResponse<Any>, GenericApiError>

    /**
     * This is the only method whose success type is a plain String rather than a
     * GenericApiResponse.
     */
    @POST("/api/v1/user/logout")
    suspend fun logout(@Body data: LogoutRequest): NetworkResponse<String, GenericApiError>

    @GET("/api/v2/user/myVideoHomepage")
    suspend fun getMyVideoHomepage(): NetworkResponse<GenericApiResponse<VideoHomepageResult>, GenericApiError>

    /**
     * Path values are URL-encoded by default, so an Int id goes in as digits and a code containing
     * reserved characters is escaped.
     */
    @GET("/api/v1/user/videoCatalog/getVideoCategoryById/{videoCategoryId}")
    suspend fun getVideoCategoryById(@Path("videoCategoryId") videoCategoryId: Int): NetworkResponse<GenericApiResponse<VideoCategoryResult>, GenericApiError>

    @GET("/api/v1/user/videoCatalog/getVideoCategoryByCode/{videoCategoryCode}")
    suspend fun getVideoCategoryByCode(@Path("videoCategoryCode") videoCategoryCode: String): NetworkResponse<GenericApiResponse<VideoCategoryResult>, GenericApiError>

    /**
     * When type is null, Retrofit leaves out the query parameter, so a call without arguments
     * requests the path with no query string.
     */
    @GET("api/v1/user/fitnessCategorie")
    suspend fun getCategories(@Query("type") type: Int? = null): NetworkResponse<GenericApiResponse<List<CategoryResult>>, GenericApiError>

    @GET("/api/v1/user/news/myNews")
    suspend fun getMyNews(): NetworkResponse<GenericApiResponse<List<NewsResult>>, GenericApiError>

    /**
     * Takes the news id as a String, while like and unlike take it as an Int.
     */
    @GET("/api/v1/user/news/{id}")
    suspend fun getNewsDetailById(@Path("id") newsId: String): NetworkResponse<GenericApiResponse<NewsResult>, GenericApiError>

    /**
     * Liking uses POST and unliking uses PATCH; both return the updated news data.
     */
    @POST("/api/v1/user/{newsId}/like")
    suspend fun like(@Path("newsId") newsId: Int): NetworkResponse<GenericApiResponse<UpdateNewsDataResult>, GenericApiError>

    @PATCH("/api/v1/user/{newsId}/unlike")
    suspend fun unlike(@Path("newsId") newsId: Int): NetworkResponse<GenericApiResponse<UpdateNewsDataResult>, GenericApiError>

    @GET("api/v1/user/getRoleParamsByRoleString")
    suspend fun getRoleParamsByRoleString(@Query("role") type: String): NetworkResponse<GenericApiResponse<RoleParamsResult?>, GenericApiError>

    /**
     * The query parameters follow the argument order; a null typeOfVerification drops that
     * parameter, while the other three are always sent.
     */
    @GET("api/v1/user/switchMemberNumber")
    suspend fun switchMemberNumber(
            @Query("type") type: String,
            @Query("id") id: String,
            @Query("pinCode") pinCode: String,
            @Query("typeOfVerification") typeOfVerification: Int?): NetworkResponse<GenericApiResponse<FullUserInfoResult>, GenericApiError>

    @GET("api/v1/user/checkDevice")
    suspend fun checkDevice(@Query("deviceUUID") deviceUUID: String): NetworkResponse<GenericApiResponse<CheckDeviceResult>, GenericApiError>

    @GET("/api/v1/user/plan")
    suspend fun getPlans(): NetworkResponse<GenericApiResponse<List<PlanResult>>, GenericApiError>

    /**
     * POSTs its filter as a body under the v2 path; countSessionForDay sends the same request type
     * to a v1 path.
     */
    @POST("api/v2/user/bookingSlot/find")
    suspend fun bookingSlotFind(@Body data: BookingSlotRequestData): NetworkResponse<GenericApiResponse<List<BookingSlotResult>>, GenericApiError>

    @POST("api/v1/user/follow")
    suspend fun followCoach(@Body data: CoachFollowRequestData): NetworkResponse<GenericApiResponse<String>, GenericApiError>


    /**
     * The body is declared as java.util.HashMap, so callers must pass a HashMap and not just any
     * Map.
     */
    @POST("/api/v1/user/createMyPassword")
    suspend fun createdMyPassword(@Body password: HashMap<String, String>): NetworkResponse<GenericApiResponse<String>, GenericApiError>


    @POST("/api/v1/user/changeMyPassword")
    suspend fun changeMyPassword(@Body info: HashMap<String, String>): NetworkResponse<GenericApiResponse<String>, GenericApiError>

    /**
     * The PIN-code endpoints come in send and verify pairs for SMS and email; the send paths are
     * relative and the verify paths have a leading slash.
     */
    @POST("api/v1/user/sendPinCodeBySms")
    suspend fun sendPinCodeBySms(@Body data: Map<String, String>): NetworkResponse<GenericApiResponse<String>, GenericApiError>


    @POST("/api/v1/user/verifyPinCodeBySms")
    suspend fun verifyPinCodeBySMS(@Body data: Map<String, String>): NetworkResponse<GenericApiResponse<String>, GenericApiError>


    @POST("api/v1/user/sendPinCodeByEmail")
    suspend fun sendPinCodeByEmail(@Body data: Map<String, String>): NetworkResponse<GenericApiResponse<String>, GenericApiError>


    @POST("/api/v1/user/verifyPinCodeByEmail")
    suspend fun verifyPinCodeByEmail(@Body data: Map<String, String>): NetworkResponse<GenericApiResponse<String>, GenericApiError>


    /**
     * Creates a pass id under the v1 duo path, while createDuo below posts to v2.
     */
    @POST("api/v1/user/duo/createPassId")
    suspend fun createDuoPassId(@Body data: CreatePassRequest): NetworkResponse<GenericApiResponse<PassIdResult>, GenericApiError>

    /**
     * A non-null empty string is still sent, as text with an empty value.
     */
    @GET("api/v1/user/clubs")
    suspend fun getClubsWithTextSearch(
            @Query("text") textSearch: String): NetworkResponse<GenericApiResponse<List<ClubResult>>, GenericApiError>

    @POST("/api/v2/user/duo/new")
    suspend fun createDuo(@Body data: UserCreateDuoRequest): NetworkResponse<GenericApiResponse<UserCreateDuoResult>, GenericApiError>

    /**
     * Cancels by booking id and returns the affected booking.
     */
    @DELETE("/api/v2/user/bookingReservation/{id}")
    suspend fun bookingReservationCancel(@Path("id") id: Int): NetworkResponse<GenericApiResponse<MyBookingResult>, GenericApiError>

    /**
     * Booking a place and joining the waiting list send the same request type to different paths.
     */
    @POST("/api/v2/user/bookingReservation/book")
    suspend fun bookingReservationBook(@Body data: BookingReservationRequestData): NetworkResponse<GenericApiResponse<MyBookingResult>, GenericApiError>

    @POST("/api/v2/user/bookingReservation/waitList")
    suspend fun bookToWaitingList(@Body data: BookingReservationRequestData): NetworkResponse<GenericApiResponse<MyBookingResult>, GenericApiError>

    @GET("api/v1/user/coach/{coachId}")
    suspend fun getCoachById(@Path("coachId") coachId: Int): NetworkResponse<GenericApiResponse<CoachResult>, GenericApiError>

    /**
     * Same path as getVideoCategoryByFitnessCategoryIdWithLimit, but without the fixed query
     * string.
     */
    @GET("/api/v1/user/videoCatalog/getVideoCategoryByFitnessCategoryId/{fitnessCategoryId}")
    suspend fun getVideoCategoryByFitnessCategoryId(@Path("fitnessCategoryId") fitnessCategoryId: Int): NetworkResponse<GenericApiResponse<VideoCategoryResult>, GenericApiError>

    /**
     * The {id} segment is filled from the videoCatalogId argument.
     */
    @GET("/api/v1/user/videoCatalog/getVideosByCoachId/{id}")
    suspend fun getVideosByCoachId(@Path("id") videoCatalogId: Int): NetworkResponse<GenericApiResponse<List<VideoResult>>, GenericApiError>


    @GET("/api/v1/user/videoCatalog/{videoId}")
    suspend fun getVideoById(@Path("videoId") videoId: Int): NetworkResponse<GenericApiResponse<VideoResult>, GenericApiError>

    /**
     * The video id is sent as a query parameter here, not as a path segment.
     */
    @GET("/api/v1/user/videoCatalog/getSuggestedVideos")
    suspend fun getSuggestedVideos(@Query("videoId") videoId: Int): NetworkResponse<GenericApiResponse<SuggestedVideosResult?>, GenericApiError>

    /**
     * Removal identifies the video by a path id, while bookmarkVideo below sends a
     * FavoriteVideoRequest body.
     */
    @DELETE("/api/v1/user/favoriteVideo/{id}")
    suspend fun removeBookmarkVideo(@Path("id") videoCatalogId: Int): NetworkResponse<GenericApiResponse<Any?>, GenericApiError>

    @POST("/api/v1/user/favoriteVideo")
    suspend fun bookmarkVideo(@Body request: FavoriteVideoRequest): NetworkResponse<GenericApiResponse<Any?>, GenericApiError>

    /**
     * Account deletion is a POST with a HashMap body, and the result is a Boolean payload.
     */
    @POST("/api/v1/user/deleteAccount")
    suspend fun deleteProfile(@Body reason: HashMap<String, String>): NetworkResponse<GenericApiResponse<Boolean>, GenericApiError>

    @GET("/api/v1/user/myFullInfo")
    suspend fun myFullInfo(): NetworkResponse<GenericApiResponse<FullUserInfoResult?>, GenericApiError>

    @GET("/api/v1/user/coach/coachesAreAmbassador")
    suspend fun getCoachesAreAmbassador(): NetworkResponse<GenericApiResponse<List<InstructorResult>>, GenericApiError>

    @GET("/api/v1/user/coach/coachesHaveVideo")
    suspend fun getCoachesHaveVideo(): NetworkResponse<GenericApiResponse<List<InstructorResult>>, GenericApiError>

    /**
     * Both session requests send a SendSessionRequest body and differ only in path.
     */
    @POST("/api/v1/user/requestSD")
    suspend fun sendRequestDiscoverySession(@Body data: SendSessionRequest): NetworkResponse<GenericApiResponse<Any?>, GenericApiError>

    @POST("/api/v1/user/requestTX")
    suspend fun sendRequestTrainingExperience(@Body data: SendSessionRequest): NetworkResponse<GenericApiResponse<Any?>, GenericApiError>

    @GET("api/v2/user/bookingReservation/myBooking")
    suspend fun myBooking(): NetworkResponse<GenericApiResponse<List<MyBookingResult>?>, GenericApiError>

    /**
     * Rating a session uses a v1 bookingSlot path, while the other bookingSlot lookups here use
     * v2.
     */
    @POST("/api/v1/user/bookingSlot/rate")
    suspend fun rateSession(@Body data: RateSessionRequest): NetworkResponse<GenericApiResponse<Any?>, GenericApiError>

    /**
     * Retrofit allows a fixed query string in the annotation as long as it has no placeholders;
     * the call therefore always adds limit=2 and random=true after the substituted category id.
     */
    @GET("/api/v1/user/videoCatalog/getVideoCategoryByFitnessCategoryId/{fitnessCategoryId}?limit=2&random=true")
    suspend fun getVideoCategoryByFitnessCategoryIdWithLimit(@Path("fitnessCategoryId") fitnessCategoryId: Int): NetworkResponse<GenericApiResponse<VideoCategoryResult?>, GenericApiError>

    @POST("/api/v1/user/videoCatalog/rate")
    suspend fun rateVideo(@Body data: RateVideoRequest): NetworkResponse<GenericApiResponse<Any?>, GenericApiError>

    /**
     * Takes a String id, while the series endpoints below take Int ids.
     */
    @GET("/api/v1/user/kcmux/{id}/play")
    suspend fun getVideoPlayInfo(@Path("id") id: String): NetworkResponse<GenericApiResponse<VideoResult?>, GenericApiError>

    /**
     * The {id} segment is filled from seriesId.
     */
    @GET("/api/v1/user/series/{id}/play")
    suspend fun getEpisodePlayInfo(@Path("id") seriesId: Int): NetworkResponse<GenericApiResponse<VideoResult?>, GenericApiError>

    @GET("/api/v1/user/series/{serieId}/detail")
    suspend fun getVideoSeriesDetailById(@Path("serieId") seriesId: Int): NetworkResponse<GenericApiResponse<VideoResult?>, GenericApiError>

    @GET("/api/v1/user/myMainHomepage")
    suspend fun getMyMainHomepage(): NetworkResponse<GenericApiResponse<MainHomepageResult?>, GenericApiError>

    /**
     * Returns a single nullable slot for the coach, not a list.
     */
    @GET("api/v2/user/bookingSlot/findNextOneByCoachId/{coachId}")
    suspend fun bookingSlotFindByCoachId(@Path("coachId") coachId: Int): NetworkResponse<GenericApiResponse<BookingSlotResult?>, GenericApiError>

    /**
     * The payload is a nullable Int.
     */
    @POST("/api/v1/user/visualisationTime/new")
    suspend fun sendVisualisationTime(@Body data: SendVisualisationTimeRequest): NetworkResponse<GenericApiResponse<Int?>, GenericApiError>

    @GET("api/v2/user/bookingSlot/{id}")
    suspend fun getBookingSlotById(@Path("id") id: String): NetworkResponse<GenericApiResponse<BookingSlotResult?>, GenericApiError>

    /**
     * Sends the same BookingSlotRequestData as bookingSlotFind but gets back a nullable count.
     */
    @POST("api/v1/user/bookingSlot/countForDay")
    suspend fun countSessionForDay(@Body data: BookingSlotRequestData): NetworkResponse<GenericApiResponse<Int?>, GenericApiError>

    @POST("api/v1/user/smallgroupRequest")
    suspend fun smallGroupRequest(@Body data: SmallGroupRequestData): NetworkResponse<GenericApiResponse<List<SmallGroupRequestResult>?>, GenericApiError>

    /**
     * The map body is typed Map<String, Any>, which relies on JvmSuppressWildcards;
     * removeClubInFavClubs sends the same map shape to its delete path.
     */
    @POST("api/v1/user/favoriteClub/new")
    suspend fun insertClubInFavClubs(@Body map: Map<String, Any>): NetworkResponse<GenericApiResponse<Any>, GenericApiError>

    // DELETE with a request body, which the plain @DELETE annotation does not allow
    @HTTP(method = "DELETE", path = "api/v1/user/favoriteClub/delete", hasBody = true)
    suspend fun removeClubInFavClubs(@Body map: Map<String, Any>): NetworkResponse<GenericApiResponse<Any>, GenericApiError>


}
