package fr.drameza.memberapp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import apis.repository.MemberRepository
import apis.repository.UserRepository
import apis.UiResource
import app.account2.SetupStatus
import app.account2.ViewEvent
import app.main.BaseViewModel
import app.main.LoadClubsAction
import app.main.LoadLorlaVexContinuation
import app.main.LoadUserDataContinuation
import app.main.InsertFavClubContinuation
import app.main.RegisterDeviceAction
import app.main.RemoveFavoriteClubAction
import app.main.SetSelectedClubAction
import app.main.checkDevice
import app.main.logoutUser
import models.domain.booking.Instructor
import models.domain.user.Club
import models.domain.user.FullUserInfo
import models.domain.user.RoleParams
import models.domain.user.Suspension
import models.domain.user.User
import models.domain.user.vacation_break.LorlaVex
import app.session.SessionStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.TimeZone

/**
 * One instance holds user, club, role and event state for the screens that share it. Most loaders
 * run as coroutines in viewModelScope, so they are cancelled when the view model is cleared.
 */
class MainSharedViewModel(
    internal val userRepository: UserRepository,
    val memberRepository: MemberRepository,
    @JvmField
    val appPreferences: SessionStore,
    internal val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    var isInitialized = true

    // The tab to show; deeplinks and the home screen post a page index here.
    @JvmField
    val clubsLiveData = MutableLiveData<Int>()
    /**
     * Each event channel is paired with an EventFlow view. Where the channel is private, only this
     * class can emit and screens can only collect.
     */
    private val _clubsFlow = MutableSharedFlow<List<Club>>()
    val clubsFlow = _clubsFlow.asSharedFlow()

    val errorFlow: MutableSharedFlow<String> = MutableSharedFlow()
    // A newly uploaded avatar picture, for the account tab's icon.
    val avatarFlow = MutableSharedFlow<String?>()
    val loaderVisibility = MutableSharedFlow<Boolean>()

    // The activity's root view follows loaderVisibility (ObserveResourcesContinuation); its
    // loading message follows loadingMessage (MainActivity).
    val loadingMessage = MutableSharedFlow<Boolean>()
    // The activity shows each message of errorFlow.
    fun emitError(message: String) { viewModelScope.launch { errorFlow.emit(message) } }
    fun showLoading() { viewModelScope.launch { loadingMessage.emit(true) } }
    fun hideLoading() { viewModelScope.launch { loadingMessage.emit(false) } }

    internal val messageFlow: MutableSharedFlow<String?> = MutableSharedFlow()

    var clubs: List<Club> = emptyList()

    val evmeTixFlow = MutableStateFlow<List<Club>>(ArrayList())
    val evmeTixFlowWrapper = evmeTixFlow.asStateFlow()

    @JvmField
    val userLiveData = MutableLiveData<FullUserInfo>()
    val userLiveDataView = userLiveData

    // The loaded user, kept in saved state under "user"; getUser() reads the same entry.
    var user: FullUserInfo
        @JvmName("user") get() = getUser()
        set(value) {
            savedStateHandle["user"] = value
        }
    val userState = MutableLiveData<UiResource<FullUserInfo>>()

    // The coaches the user follows, republished when one is followed or unfollowed.
    val followedCoachesLiveData = MutableLiveData<List<Instructor>>()

    val roleParamsFlow: MutableSharedFlow<RoleParams> = MutableSharedFlow()
    val roleParamsFlowView = roleParamsFlow

    private val membersLiveData = MutableLiveData<List<User>>()
    val membersLiveDataView = membersLiveData
    var roleParams: RoleParams? = null

    private val refreshFlow = MutableSharedFlow<Any?>()

    // Device checks for the pass; pass ids go to passIdFlow, so each collector gets only its type.
    internal val vacationFlow = MutableSharedFlow<UiResource<out Any?>>()
    val vacationFlowWrapper = vacationFlow.asSharedFlow()
    internal val passIdFlow = MutableSharedFlow<UiResource<out Any?>>()
    val passIdFlowWrapper = passIdFlow.asSharedFlow()

    var lorlaVex: LorlaVex? = null
    val lorlaVexState = MutableLiveData<UiResource<LorlaVex>>()
    val suspensionFlow = MutableLiveData<UiResource<RoleParams>>()

    val suspensionFlowView: MutableSharedFlow<Suspension?> = MutableSharedFlow()

    private val bookingFlow = MutableSharedFlow<Any?>()
    val bookingFlowWrapper = bookingFlow.asSharedFlow()

    internal val eventFlow = MutableSharedFlow<Any?>()

    internal val courseFlow = MutableSharedFlow<Any?>()
    val courseFlowWrapper = courseFlow.asSharedFlow()

    internal val newsFlow = MutableSharedFlow<Any?>()
    val newsFlowWrapper = newsFlow.asSharedFlow()

    internal val invoiceFlow = MutableSharedFlow<Any?>()
    val invoiceFlowWrapper = invoiceFlow.asSharedFlow()

    internal val paymentFlow = MutableSharedFlow<Any?>()
    val paymentFlowWrapper = paymentFlow.asSharedFlow()

    private val documentFlow = MutableSharedFlow<Any?>()
    val documentFlowWrapper = documentFlow.asSharedFlow()

    private val contractFlow = MutableSharedFlow<Any?>()
    val contractFlowWrapper = contractFlow.asSharedFlow()

    private val profileFlow = MutableSharedFlow<Any?>()
    val profileFlowWrapper = profileFlow.asSharedFlow()
    internal val settingsFlow = MutableSharedFlow<Any?>()
    val settingsFlowWrapper = settingsFlow.asSharedFlow()
    private val notificationFlow = MutableSharedFlow<Any?>()
    val notificationFlowWrapper = notificationFlow.asSharedFlow()
    internal val tokenFlow = MutableSharedFlow<Any?>()
    val tokenFlowWrapper = tokenFlow.asSharedFlow()

    internal val sessionFlow = MutableSharedFlow<Any?>()
    val sessionFlowWrapper = sessionFlow.asSharedFlow()
    private val ticketFlow = MutableSharedFlow<Any?>()
    val ticketFlowWrapper = ticketFlow.asSharedFlow()

    internal val reservationFlow = MutableSharedFlow<Any?>()
    val reservationFlowWrapper = reservationFlow.asSharedFlow()

    internal val cancellationFlow = MutableSharedFlow<Any?>()
    val cancellationFlowWrapper = cancellationFlow.asSharedFlow()

    private val scheduleFlow = MutableSharedFlow<Any?>()
    val scheduleFlowWrapper = scheduleFlow.asSharedFlow()

    val rejectionFlow = MutableSharedFlow<Any?>()
    val approvalFlow = MutableSharedFlow<Any?>()
    val refundFlow = MutableSharedFlow<Any?>()

    val joinFlow = MutableSharedFlow<Any?>()
    val joinFlowWrapper = joinFlow.asSharedFlow()

    val leaveFlow = MutableSharedFlow<Any?>()
    val leaveFlowWrapper = leaveFlow.asSharedFlow()

    internal val updateFlow = MutableSharedFlow<Any?>()
    val updateFlowWrapper = updateFlow.asSharedFlow()

    private val deleteFlow = MutableSharedFlow<Any?>()
    val deleteFlowWrapper = deleteFlow.asSharedFlow()
    /**
     * Read once at construction; later changes to the stored preference are not picked up by this
     * instance.
     */
    val justOnboarded: Boolean = appPreferences.getBoolean("isJustOnboarded", false) ?: false
    private val isJustOnboarded = MutableSharedFlow<Any?>()
    val onboardingFlow = MutableSharedFlow<UiResource<Any>>()
    val onboardingFlowWrapper = MutableSharedFlow<UiResource<Any>>()
    val eventLiveData = MutableSharedFlow<UiResource<String>>()
    val enabledFlow = MutableSharedFlow<Boolean>()
    val booleanEvents = MutableSharedFlow<Boolean>()
    val submittedItems = MutableSharedFlow<List<*>>()

    // Deeplink targets: the page goes to clubsLiveData, the payload to one of these.
    val phoneFlow = MutableSharedFlow<String>()
    val emailCodeRequest = MutableSharedFlow<String>()
    val codeSubmission = MutableSharedFlow<String>()
    val notifyFlag = MutableSharedFlow<Boolean>()
    val updateDocuments = MutableSharedFlow<Boolean>()

    /**
     * Two independent coroutines: neither waits for the other, so neither loader may assume the
     * other has finished.
     */
    init {
        viewModelScope.launch {
            LoadUserDataContinuation(this@MainSharedViewModel)(this)
        }
        viewModelScope.launch {
            LoadClubsAction(this@MainSharedViewModel)()
        }
    }

    // Drawing is held while the splash shows; this marks the screen ready.
    fun onSplashDismissed() {
        isInitialized = true
    }

    fun joinClub(clubId: Club) {
        viewModelScope.launch {
            // The chosen club goes to the screen that asked for one (the request sheet collects it).
            approvalFlow.emit(clubId)
        }
    }

    /** The opposite of joinClub: the profile's club is dropped when it is this one. */
    fun leaveClub(club: Club) {
        val profile = getUser().samUser.profile
        if (profile.club?.id == club.id) profile.club = null
    }

    fun addFavoriteClub(club: Club) {
        val userInfo = getUser()
        // Duplicates are matched by id, so adding a club already present is a no-op and nothing is
        // re-published.
        val alreadyExists = userInfo.evmeTix.any { it.id == club.id }
        if (!alreadyExists) {
            userInfo.evmeTix += club
            userLiveData.value = userInfo
        }
    }

    fun searchClubs(query: String) {
        viewModelScope.launch {
            checkDevice(this@MainSharedViewModel, query)
        }
    }

    fun logout() {
        viewModelScope.launch {
            logoutUser()
        }
    }

    /**
     * Returns null when no loaded club has this id, including before clubs has been filled.
     */
    fun findClubById(id: Int?): Club? {
        return clubs.find { it.id == id }
    }

    fun getPagePosition(): Int {
        // Falls back to the first page (0) when no position was ever saved; the key must match
        // setPagePosition.
        return savedStateHandle.get<Int>("pagePosition") ?: 0
    }

    fun getRejectedNotificationDate(): Long {
        // -1 is the fallback for a missing key; 0 is returned only when the store yields null.
        return appPreferences.getLong("rejectedNotificationDate", -1) ?: 0
    }

    fun getRoleLogin(): String {
        return appPreferences.getString("roleLogin", null) ?: ""
    }

    fun getUser(): FullUserInfo {
        // Precondition: a "user" entry must already be in saved state, or this throws
        // NullPointerException. Every favourite, suspension and user-id helper below depends on
        // it.
        return savedStateHandle.get<FullUserInfo>("user")!!
    }

    /** The same user under the name the edit screens' collectors call. */
    fun getSession(): FullUserInfo = getUser()

    /** Other names of getUser(), updateSamUser() and getRoleLogin() that the edit screens' collectors call. */
    fun getUserInfo(): FullUserInfo = getUser()

    fun updateUser(data: User) = updateSamUser(data)

    fun saveUser(data: User) = updateSamUser(data)

    fun getLoginType(): String = getRoleLogin()

    /**
     * Fetches the user again and returns once it is stored (the suspension form waits for it).
     * userState is left to the start's load: its results build the tabs again, which would close
     * the account screens.
     */
    suspend fun loadUser(userId: Long) {
        val result = userRepository.getMyFullInfo()
        if (result is UiResource.Success) {
            user = result.data
            userLiveData.value = user
        }
    }

    fun loadUserInfo() {
        viewModelScope.launch {
            LoadLorlaVexContinuation(this@MainSharedViewModel)(this)
        }
    }

    fun updateRoleParams(membershipId: Int, role: Long) {
        viewModelScope.launch {
            InsertFavClubContinuation(this@MainSharedViewModel, role, membershipId)(this)
        }
    }

    fun isFavoriteClub(clubId: Int?): Boolean {
        return getUser().evmeTix.any { it.id == clubId }
    }

    fun hasUserId(): Boolean {
        // Throws like getUser when no user is stored, rather than returning false.
        val userId = getUser().samUser.userId
        return !appPreferences.getUserId(userId).isNullOrBlank()
    }

    fun saveFirebaseToken(refreshToken: String, token: String) {
        // An empty token is not saved, but the device is still registered with it below.
        if (token.isNotEmpty()) {
            appPreferences.edit().putString("firebaseToken", token).apply()
        }
        // The zone ID is taken on the calling thread when this is called, not when registration
        // runs.
        val timeZone = TimeZone.getDefault().id
        viewModelScope.launch {
            RegisterDeviceAction(
                this@MainSharedViewModel,
                token,
                timeZone,
                refreshToken
            )()
        }
    }

    fun setSelectedClub(club: Club) {
        viewModelScope.launch {
            SetSelectedClubAction(this@MainSharedViewModel, club)()
        }
    }

    fun updateMemberStatus(membershipId: Int, role: Long) {
        viewModelScope.launch {
            RemoveFavoriteClubAction(this@MainSharedViewModel, role, membershipId)()
        }
    }

    fun removeFavoriteClub(club: Club) {
        val userInfo = getUser()
        // The matched list element is removed, so an argument that is a different instance with
        // the same id still works.
        val club = userInfo.evmeTix.find { it.id == club.id }
        if (club != null) {
            userInfo.evmeTix -= club
            userLiveData.value = userInfo
        }
    }

    /** Tells the screens that list the favourite clubs (account overview, club filter) that [club] was added. */
    fun notifyFavoriteAdded(club: Club) {
        viewModelScope.launch { approvalFlow.emit(club) }
    }

    /** Tells the same screens that [club] was removed. */
    fun notifyFavoriteRemoved(club: Club) {
        viewModelScope.launch { refundFlow.emit(club) }
    }

    fun setPagePosition(position: Int) {
        savedStateHandle["pagePosition"] = position
    }

    fun updateSamUser(data: User) {
        val userInfo = getUser()
        // The object from getUser is changed in place, then published so userLiveData observers
        // see the new value.
        userInfo.samUser = data
        userLiveData.value = userInfo
    }

    /**
     * Payment-consent status of a suspension change, shared with MySuspendSubscriptionStatusViewModel
     * (see [setupStatus]); the last value is replayed until resetSubState clears it.
     */
    val subscriptionStatus: MutableSharedFlow<SetupStatus> get() = setupStatus
    val viewEvents = MutableSharedFlow<ViewEvent>()

    fun resetSubState() = setupStatus.resetReplayCache()

    /**
     * Resuming a suspended subscription needs the payment consent updated: the provider asks the
     * member to act first.
     */
    fun setupConsenUpdate() {
        setupStatus.tryEmit(SetupStatus.REQUIRED_ACTION)
    }

    fun updateSuspension(suspension: Suspension) {
        val userInfo = getUser()
        userInfo.suspension = suspension
        userLiveData.value = userInfo
    }

    companion object {
        /**
         * One status for the process, as the payment provider reports it, read by both view models.
         */
        val setupStatus = MutableSharedFlow<SetupStatus>(replay = 1, extraBufferCapacity = 4)
    }
}
