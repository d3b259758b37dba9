/*
 * Exposes the user, booking, news and video-training API as suspend functions, each of which moves
 * its work onto the dispatcher returned by executor.io() before touching the network. Most methods
 * call one UserAPI endpoint and turn the response into a UiResource, either through a per-endpoint
 * mapper object or through the plain toUiResource(response) form. The rest hand off to helpers in
 * this package: extension functions imported under a Work alias, functions that take the
 * repository as a parameter, or Call objects run with execute(). The class holds no mutable state,
 * so calls may run in any order and concurrently; only the two constructor dependencies are
 * shared.
 */
package apis.repository

import apis.UiResource
import apis.executor.Executor
import apis.ext.toUiResource
import apis.service.UserAPI
import okhttp3.MultipartBody
import kotlinx.coroutines.withContext
import models.domain.booking.BookingSlot
import models.domain.booking.Category
import models.domain.booking.Instructor
import models.domain.booking.MyBooking
import models.domain.booking.SmallGroupRequest
import models.domain.common.CheckDeviceData
import models.domain.home.Coach
import models.domain.home.MainHomepage
import models.domain.home.News
import models.domain.home.UpdateNewsData
import models.domain.user.Club
import models.domain.user.FullUserInfo
import models.domain.user.MemberRegister
import models.domain.user.PassId
import models.domain.user.Plan
import models.domain.user.RoleParams
import models.domain.user.User
import models.domain.user.UserCreateDuo
import models.domain.videos_training.SuggestedVideos
import models.domain.videos_training.Video
import models.domain.videos_training.VideoCategory
import models.domain.videos_training.VideoHomepage
import models.request.booking.BookingReservationRequestData
import models.request.booking.BookingSlotRequestData
import models.request.booking.CoachFollowRequestData
import models.request.booking.RateSessionRequest
import models.request.booking.TimeBlock
import models.request.common.RegisterDeviceRequest
import models.request.user.CreatePassRequest
import models.request.videos_training.FavoriteVideoRequest
import models.request.videos_training.RateVideoRequest
import models.request.videos_training.SendVisualisationTimeRequest
import apis.repository.fetchVideoCategoryByFitnessCategoryId as getVideoCategoryByFitnessCategoryIdWork
import apis.repository.insertClubToFavClubs as insertClubToFavClubsWork
import apis.repository.logout as logoutWork
import apis.repository.removeClubToFavClubs as removeClubToFavClubsWork
import apis.repository.requestSmallGroup as requestSmallGroupWork
import apis.repository.sendPinCodeByEmail as sendPinCodeByEmailWork
import apis.repository.sendPinCodeBySms as sendPinCodeBySmsWork
import apis.repository.sendRequestDiscoverySession as sendRequestDiscoverySessionWork
import apis.repository.sendRequestTrainingExperience as sendRequestTrainingExperienceWork
import apis.repository.updateEmail as updateEmailWork

/**
 * Callers only see UiResource values. The class does not throw its own failures, though a helper
 * or mapper might. userAPI is public, unlike executor, so any holder of the repository can reach
 * the API directly and skip the IO dispatch applied here.
 */
class UserRepository(
        val userAPI: UserAPI,
        private val executor: Executor
) {
    /**
     * The response is passed to FullUserInfoMapper through the toUiResource extension, which
     * yields the domain FullUserInfo. The same pattern is repeated by every method that names a
     * mapper.
     */
    suspend fun getMyFullInfo(): UiResource<FullUserInfo> = withContext(executor.io()) {
        val response = userAPI.myFullInfo()

        response.toUiResource(FullUserInfoMapper)
    }

    /**
     * Each endpoint has its own mapper object, even where two endpoints return the same domain
     * type. For example, booking, bookToWaitingList and cancelBooking all produce MyBooking
     * through three separate mappers, so a change made for one endpoint stays local to it.
     */
    suspend fun getMyBooking(): UiResource<List<MyBooking>> = withContext(executor.io()) {
        val response = userAPI.myBooking()

        response.toUiResource(MyBookingListMapper)
    }

    /**
     * The Work alias is needed because the imported extension has the same name as this member,
     * and Kotlin resolves a member before an extension. A plain sendPinCodeBySms(phone) here would
     * call this method again. The qualified this makes the repository the receiver rather than the
     * CoroutineScope of the withContext block.
     */
    suspend fun sendPinCodeBySms(phone: String): UiResource<String> = withContext(executor.io()) {
        this@UserRepository.sendPinCodeBySmsWork(phone)
    }

    suspend fun sendPinCodeByEmail(email: String): UiResource<String> = withContext(executor.io()) {
        this@UserRepository.sendPinCodeByEmailWork(email)
    }

    /**
     * Unlike the SMS and email sends, the verify helpers are not imported under aliases. They take
     * the repository as an ordinary named argument, with phone or email passed first by position.
     */
    suspend fun verifyPinCodeByEmail(email: String, pinCode: String): UiResource<String> = withContext(executor.io()) {
        verifyPinCodeByEmailWork(email, pinCode = pinCode, repository = this@UserRepository)
    }

    suspend fun verifyPinCodeBySMS(phone: String, pinCode: String): UiResource<String> = withContext(executor.io()) {
        verifyPinCodeBySMSWork(phone, pinCode = pinCode, repository = this@UserRepository)
    }

    /**
     * All five strings are forwarded unchanged. The only value this method adds is the platform
     * constant.
     */
    suspend fun registerDevice(token: String, timezone: String, deviceId: String, appVersion: String, description: String): UiResource<Any> = withContext(executor.io()) {
        // RegisterDeviceRequest is built positionally, so argument order matters. The fixed string
        // "ANDROID" sits third, between timezone and deviceId, and swapping arguments of the same
        // String type would not be caught by the compiler.
        val response = userAPI.registerDevice(RegisterDeviceRequest(token, timezone, "ANDROID", deviceId, appVersion, description))

        // The unmapped toUiResource(response) form is used here. The result is typed
        // UiResource<Any>, so callers get no domain object, only the resource wrapper.
        toUiResource(response)
    }

    /**
     * Both tokens are named arguments to the aliased extension, which needs the same aliasing as
     * sendPinCodeBySms to avoid calling itself.
     */
    suspend fun logout(deviceToken: String, deviceId: String): UiResource<String> = withContext(executor.io()) {
        this@UserRepository.logoutWork(deviceToken = deviceToken, deviceId = deviceId)
    }

    /**
     * Takes no arguments. The plan list is whatever the endpoint returns, passed through
     * PlanListMapper.
     */
    suspend fun getPlans(): UiResource<List<Plan>> = withContext(executor.io()) {
        val response = userAPI.getPlans()

        response.toUiResource(PlanListMapper)
    }

    /**
     * The search text is forwarded as is. An empty string is not rejected here, so its meaning is
     * up to the endpoint.
     */
    suspend fun getClubsWithTextSearch(
            textSearch: String
    ): UiResource<List<Club>> = withContext(executor.io()) {
        val response = userAPI.getClubsWithTextSearch(textSearch = textSearch)

        response.toUiResource(ClubListMapper)
    }

    suspend fun getRoleParamsByRoleString(
            role: String
    ): UiResource<RoleParams> = withContext(executor.io()) {
        val response = userAPI.getRoleParamsByRoleString(type = role)

        response.toUiResource(RoleParamsMapper)
    }

    /**
     * The latitude and longitude parameters default to null, so callers may omit location. The
     * lists and the timeBlocks are forwarded unchanged and may be empty.
     */
    suspend fun findBookingSlots(clubIdList: List<Int>,
                                 categoryIdList: List<Int>,
                                 freePlace: Boolean,
                                 timeBlocks: List<TimeBlock>,
                                 date: String, latitude: String? = null, longitude: String? = null): UiResource<List<BookingSlot>> = withContext(executor.io()) {
        // FindBookingSlotsCall receives its arguments by position, with the repository sixth and
        // the two coordinates after it. Inserting a parameter would shift latitude and longitude
        // silently, since both are String?.
        FindBookingSlotsCall(clubIdList, categoryIdList, freePlace, timeBlocks, date, this@UserRepository, latitude, longitude).execute()
    }

    suspend fun getBookingSlotById(
            id: String
    ): UiResource<BookingSlot> = withContext(executor.io()) {
        val response = userAPI.getBookingSlotById(id = id)

        response.toUiResource(BookingSlotByIdMapper)
    }

    /**
     * typeOfVerification is nullable and is forwarded as null when the caller has none. The result
     * is mapped to a full user profile by SwitchToMemberMapper, not to a minimal acknowledgement.
     */
    suspend fun switchToMember(
            type: String,
            id: String,
            pinCode: String,
            typeOfVerification: Int?
    ): UiResource<FullUserInfo> = withContext(executor.io()) {
        // The repository method is named switchToMember, but the endpoint it calls is
        // switchMemberNumber. Named arguments keep the four values matched to the endpoint's
        // parameters.
        val response = userAPI.switchMemberNumber(
                type = type,
                id = id,
                pinCode = pinCode,
                typeOfVerification = typeOfVerification
        )

        response.toUiResource(SwitchToMemberMapper)
    }

    /**
     * Password creation runs through a Call object built with the repository. Whatever happens
     * before or after the request is defined in CreateMyPasswordCall.execute(), not here.
     */
    suspend fun createMyPassword(password: String): UiResource<String> = withContext(executor.io()) {
        CreateMyPasswordCall(password, this@UserRepository).execute()
    }

    /**
     * Same shape as createMyPassword, with the pin code also handed to the Call object.
     */
    suspend fun changeMyPassword(password: String, pinCode: String): UiResource<String> = withContext(executor.io()) {
        ChangeMyPasswordCall(password, pinCode, this@UserRepository).execute()
    }

    suspend fun getMyNews(): UiResource<List<News>> = withContext(executor.io()) {
        val response = userAPI.getMyNews()

        response.toUiResource(MyNewsListMapper)
    }

    suspend fun getMyMainHomepage(): UiResource<MainHomepage> = withContext(executor.io()) {
        val response = userAPI.getMyMainHomepage()

        response.toUiResource(MainHomepageMapper)
    }

    suspend fun getMyVideoHomepage(): UiResource<VideoHomepage> = withContext(executor.io()) {
        val response = userAPI.getMyVideoHomepage()

        response.toUiResource(VideoHomepageMapper)
    }

    suspend fun getEpisodePlayInfo(id: Int): UiResource<Video> = withContext(executor.io()) {
        val response = userAPI.getEpisodePlayInfo(seriesId = id)

        response.toUiResource(EpisodePlayInfoMapper)
    }

    suspend fun getCoachesAreAmbassador(): UiResource<List<Instructor>> = withContext(executor.io()) {
        val response = userAPI.getCoachesAreAmbassador()

        response.toUiResource(AmbassadorInstructorListMapper)
    }

    suspend fun getCoachesHaveVideo(): UiResource<List<Instructor>> = withContext(executor.io()) {
        val response = userAPI.getCoachesHaveVideo()

        response.toUiResource(VideoInstructorListMapper)
    }

    /**
     * Only this method builds FavoriteVideoRequest from both the video and the user. The matching
     * removal takes only the video id.
     */
    suspend fun bookmarkVideo(videoId: Int, userId: Long): UiResource<Any?> = withContext(executor.io()) {
        val response = userAPI.bookmarkVideo(
                FavoriteVideoRequest(
                        videoId,
                        userId
                )
        )

        // Returns UiResource<Any?>, so a success may carry a null body. Callers should check the
        // resource state rather than the payload.
        toUiResource(response)
    }

    /**
     * The video id is sent under the endpoint's videoCatalogId parameter name.
     */
    suspend fun removeBookmarkVideo(videoId: Int): UiResource<Any?> = withContext(executor.io()) {
        val response = userAPI.removeBookmarkVideo(videoCatalogId = videoId)

        toUiResource(response)
    }

    suspend fun getVideoSeriesDetail(seriesId: Int): UiResource<Video> = withContext(executor.io()) {
        val response = userAPI.getVideoSeriesDetailById(seriesId = seriesId)

        response.toUiResource(VideoSeriesDetailMapper)
    }

    suspend fun getCoachById(
            coachId: Int
    ): UiResource<Coach> = withContext(executor.io()) {
        val response = userAPI.getCoachById(coachId = coachId)

        response.toUiResource(CoachMapper)
    }

    suspend fun getVideoById(
            id: Int
    ): UiResource<Video> = withContext(executor.io()) {
        val response = userAPI.getVideoById(videoId = id)

        response.toUiResource(VideoByIdMapper)
    }

    suspend fun getVideoPlayInfo(
            id: String
    ): UiResource<Video> = withContext(executor.io()) {
        val response = userAPI.getVideoPlayInfo(id = id)

        response.toUiResource(VideoPlayInfoMapper)
    }

    suspend fun getNewsDetailById(
            newsId: String
    ): UiResource<News> = withContext(executor.io()) {
        val response = userAPI.getNewsDetailById(newsId = newsId)

        response.toUiResource(NewsDetailMapper)
    }

    /**
     * Every field except userId defaults to null, so a caller can pass only the fields it wants to
     * send, for example updateUserInfo(id, firstName = "A").
     */
    suspend fun updateUserInfo(
            userId: String,
            gender: String? = null,
            firstName: String? = null,
            lastName: String? = null,
            phone: String? = null,
            birthday: String? = null,
            allowNotification: Boolean? = null,
            allowVideoNotification: Boolean? = null,
            allowNewsNotification: Boolean? = null,
            allowBookingNotification: Boolean? = null,
            allowMembershipNotification: Boolean? = null,
    ): UiResource<User> = withContext(executor.io()) {
        // Every argument is passed by name, so the order here can differ from the parameter list
        // without mixing up the many Boolean? flags. This call uses that freedom and puts
        // allowNotification last.
        updateUserInfoWork(
                userId = userId,
                gender = gender,
                firstName = firstName,
                lastName = lastName,
                phone = phone,
                birthday = birthday,
                allowVideoNotification = allowVideoNotification,
                allowNewsNotification = allowNewsNotification,
                allowBookingNotification = allowBookingNotification,
                allowMembershipNotification = allowMembershipNotification,
                allowNotification = allowNotification,
                repository = this@UserRepository
        )
    }

    /**
     * pinCode is nullable and is passed through, so the same method serves calls with or without a
     * pin.
     */
    suspend fun updateEmail(
            email: String,
            pinCode: String?
    ): UiResource<MemberRegister> = withContext(executor.io()) {
        this@UserRepository.updateEmailWork(email = email, pinCode = pinCode)
    }

    /**
     * Takes a token instead of an email address. Like the verify helpers, it passes the repository
     * explicitly rather than as an extension receiver.
     */
    suspend fun updateEmailSocial(
            token: String
    ): UiResource<MemberRegister> = withContext(executor.io()) {
        updateEmailSocialWork(token = token, repository = this@UserRepository)
    }

    /**
     * The multipart part is built by the caller and sent as the filePart argument. This method
     * does not validate or encode it.
     */
    suspend fun uploadAvatar(
            bodyRequest: MultipartBody.Part
    ): UiResource<String> = withContext(executor.io()) {
        val response = userAPI.uploadAvatar(filePart = bodyRequest)

        toUiResource(response)
    }

    /**
     * The reason string is handed to DeleteProfileCall together with the repository. The Boolean
     * result comes from that Call object.
     */
    suspend fun deleteProfile(reason: String): UiResource<Boolean> = withContext(executor.io()) {
        DeleteProfileCall(reason, this@UserRepository).execute()
    }

    /**
     * type defaults to null, so getCategories() forwards a null type to the endpoint.
     */
    suspend fun getCategories(type: Int? = null): UiResource<List<Category>> = withContext(executor.io()) {
        val response = userAPI.getCategories(type = type)

        response.toUiResource(CategoryListMapper)
    }

    suspend fun getSuggestedVideos(videoId: Int): UiResource<SuggestedVideos> = withContext(executor.io()) {
        val response = userAPI.getSuggestedVideos(videoId = videoId)

        response.toUiResource(SuggestedVideosMapper)
    }

    /**
     * The caller's deviceId is sent under the request field deviceUUID. The result is typed Int?
     * and is not mapped.
     */
    suspend fun sendVisualisationTime(
            visualisationTime: Int,
            videoId: Int,
            deviceId: String
    ): UiResource<Int?> = withContext(executor.io()) {
        val response = userAPI.sendVisualisationTime(
                SendVisualisationTimeRequest(
                        visualisationTime = visualisationTime,
                        videoId = videoId,
                        deviceUUID = deviceId
                )
        )

        toUiResource(response)
    }

    /**
     * The device id is sent as the deviceUUID argument. The reply is mapped to CheckDeviceData by
     * its own mapper.
     */
    suspend fun checkDevice(
            deviceId: String
    ): UiResource<CheckDeviceData> = withContext(executor.io()) {
        val response = userAPI.checkDevice(deviceUUID = deviceId)

        response.toUiResource(CheckDeviceDataMapper)
    }

    /**
     * likeNews and unlikeNews call different endpoints and use separate mappers, although both
     * return UpdateNewsData.
     */
    suspend fun likeNews(
            newsId: Int
    ): UiResource<UpdateNewsData> = withContext(executor.io()) {
        val response = userAPI.like(newsId = newsId)

        response.toUiResource(LikeNewsMapper)
    }

    suspend fun unlikeNews(
            newsId: Int
    ): UiResource<UpdateNewsData> = withContext(executor.io()) {
        val response = userAPI.unlike(newsId = newsId)

        response.toUiResource(UnlikeNewsMapper)
    }

    /**
     * All three values go into one RateSessionRequest body. No range check is applied to rate
     * here.
     */
    suspend fun rateSession(
            rate: Int,
            userId: Long,
            bookingSlotId: Int
    ): UiResource<Any?> = withContext(executor.io()) {
        val response = userAPI.rateSession(
                data = RateSessionRequest(
                        rate = rate,
                        userId = userId,
                        bookingSlotId = bookingSlotId
                )
        )

        toUiResource(response)
    }

    suspend fun rateVideo(
            rate: Int,
            videoIds: List<Int>
    ): UiResource<Any?> = withContext(executor.io()) {
        val response = userAPI.rateVideo(
                data = RateVideoRequest(
                        rate = rate,
                        videoIds = videoIds
                )
        )

        toUiResource(response)
    }

    /**
     * Same purpose as removeClubToFavClubs, but the helper takes the repository as a named
     * argument instead of as an extension receiver.
     */
    suspend fun insertClubToFavClubs(
            userId: Long,
            clubId: Int
    ): UiResource<Any> = withContext(executor.io()) {
        // The Work alias still matters here, because the unaliased name would resolve to this
        // member method.
        insertClubToFavClubsWork(userId = userId, clubId = clubId, repository = this@UserRepository)
    }

    /**
     * The helper is called as an extension on the qualified repository, as sendPinCodeBySms is.
     */
    suspend fun removeClubToFavClubs(
            userId: Long,
            clubId: Int
    ): UiResource<Any> = withContext(executor.io()) {
        this@UserRepository.removeClubToFavClubsWork(userId = userId, clubId = clubId)
    }

    /**
     * All three arguments are named, so userId and duoCode cannot be swapped by position.
     */
    suspend fun createDuo(
            userId: Int,
            duoCode: String
    ): UiResource<UserCreateDuo> = withContext(executor.io()) {
        CreateDuoCall(userId = userId, duoCode = duoCode, repository = this@UserRepository).execute()
    }

    /**
     * userId is nullable here and is forwarded as null when absent, together with deviceId, in the
     * CreatePassRequest body.
     */
    suspend fun createDuoPassId(
            userId: Long?,
            deviceId: String
    ): UiResource<PassId> = withContext(executor.io()) {
        val response = userAPI.createDuoPassId(
                data = CreatePassRequest(
                        userId = userId,
                        deviceId = deviceId
                )
        )

        response.toUiResource(PassIdMapper)
    }

    /**
     * The slot id is wrapped in BookingReservationRequestData, the same body type
     * bookToWaitingList sends to a different endpoint.
     */
    suspend fun booking(
            bookingSlotId: Int
    ): UiResource<MyBooking> = withContext(executor.io()) {
        val response = userAPI.bookingReservationBook(
                data = BookingReservationRequestData(
                        slotId = bookingSlotId
                )
        )

        response.toUiResource(BookingMapper)
    }

    /**
     * Sends the same request body as booking. Only the endpoint and the mapper differ.
     */
    suspend fun bookToWaitingList(
            bookingSlotId: Int
    ): UiResource<MyBooking> = withContext(executor.io()) {
        val response = userAPI.bookToWaitingList(
                data = BookingReservationRequestData(
                        slotId = bookingSlotId
                )
        )

        response.toUiResource(BookToWaitingListMapper)
    }

    /**
     * Cancels by booking id, not by slot id, and sends it as a path or query id rather than a
     * request body.
     */
    suspend fun cancelBooking(
            bookingId: Int
    ): UiResource<MyBooking> = withContext(executor.io()) {
        val response = userAPI.bookingReservationCancel(
                id = bookingId
        )

        response.toUiResource(CancelBookingMapper)
    }

    /**
     * Both fields are nullable and are sent as they are, so a null follow or coachId reaches the
     * request unchanged.
     */
    suspend fun followCoach(
            follow: Boolean?,
            coachId: Int?
    ): UiResource<String> = withContext(executor.io()) {
        val response = userAPI.followCoach(
                data = CoachFollowRequestData(
                        follow = follow,
                        coachId = coachId
                )
        )

        toUiResource(response)
    }

    /**
     * The coach id is passed under the endpoint's videoCatalogId parameter name.
     */
    suspend fun getVideosByCoachId(
            coachId: Int
    ): UiResource<List<Video>> = withContext(executor.io()) {
        val response = userAPI.getVideosByCoachId(videoCatalogId = coachId)

        response.toUiResource(VideosByCoachIdMapper)
    }

    suspend fun bookingSlotFindByCoachId(
            coachId: Int
    ): UiResource<BookingSlot> = withContext(executor.io()) {
        val response = userAPI.bookingSlotFindByCoachId(coachId = coachId)

        response.toUiResource(BookingSlotByCoachIdMapper)
    }

    suspend fun sendRequestDiscoverySession(
            clubId: Int,
            phone: String,
            bookingDays: String,
            bookingTimes: String
    ): UiResource<Any?> = withContext(executor.io()) {
        // The caller's bookingDays and bookingTimes are passed on unchanged. Their string format
        // is whatever the work function expects.
        this@UserRepository.sendRequestDiscoverySessionWork(
                phone = phone,
                clubId = clubId,
                bookingDays = bookingDays,
                bookingTimes = bookingTimes
        )
    }

    suspend fun sendRequestTrainingExperience(
            clubId: Int,
            phone: String,
            bookingDays: String,
            bookingTimes: String
    ): UiResource<Any?> = withContext(executor.io()) {
        // This takes the same arguments as sendRequestDiscoverySession, but a
        // separate work function handles it.
        this@UserRepository.sendRequestTrainingExperienceWork(
                phone = phone,
                clubId = clubId,
                bookingDays = bookingDays,
                bookingTimes = bookingTimes
        )
    }

    suspend fun getVideoCategoryById(
            id: Int
    ): UiResource<VideoCategory> = withContext(executor.io()) {
        val response = userAPI.getVideoCategoryById(videoCategoryId = id)

        response.toUiResource(VideoCategoryByIdMapper)
    }

    suspend fun getVideoCategoryByCode(
            code: String
    ): UiResource<VideoCategory> = withContext(executor.io()) {
        val response = userAPI.getVideoCategoryByCode(videoCategoryCode = code)

        response.toUiResource(VideoCategoryByCodeMapper)
    }

    /**
     * hasLimit defaults to false, so callers that omit it get the same result as an explicit
     * false.
     */
    suspend fun getVideoCategoryByFitnessCategoryId(
            id: Int,
            hasLimit: Boolean = false
    ): UiResource<VideoCategory> = withContext(executor.io()) {
        // The helper is imported under an alias whose name differs from its real name,
        // fetchVideoCategoryByFitnessCategoryId. Named arguments let id be passed last without
        // ambiguity.
        getVideoCategoryByFitnessCategoryIdWork(
                hasLimit = hasLimit,
                repository = this@UserRepository,
                id = id
        )
    }

    /**
     * Returns a list of SmallGroupRequest built by the aliased helper from the club ids and the
     * date.
     */
    suspend fun requestSmallGroup(clubIdList: List<Int>, date: String): UiResource<List<SmallGroupRequest>> = withContext(executor.io()) {
        this@UserRepository.requestSmallGroupWork(clubIdList = clubIdList, date = date)
    }

    /**
     * Uses the same BookingSlotRequestData body shape as the small-group request. The count comes
     * back unmapped as Int?, so a success may carry null.
     */
    suspend fun countSessionForDay(clubIdList: List<Int>, date: String): UiResource<Int?> = withContext(executor.io()) {
        val response = userAPI.countSessionForDay(
                data = BookingSlotRequestData(
                        clubIdList = clubIdList,
                        date = date
                )
        )

        toUiResource(response)
    }
}
