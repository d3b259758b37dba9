package fr.drameza.memberapp

import al.EventFlow
import al.MutableFlow
import al.ReadOnlyFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import apis.repository.MemberRepository
import apis.repository.UserRepository
import com.google.android.gms.internal.firebase_auth_api.a_2
import app.main.BaseViewModel
import ii.createEventChannel
import kb.mutableFlowOf
import models.domain.user.Club
import models.domain.user.FullUserInfo
import models.domain.user.RoleParams
import models.domain.user.Suspension
import models.domain.user.User
import models.domain.user.vacation_break.LorlaVex
import app.session.SessionStore
import kotlinx.coroutines.launch
import java.util.TimeZone

/**
 * One instance holds user, club, role and event state for the screens that share it. Most loaders
 * run as coroutines in viewModelScope, so they are cancelled when the view model is cleared.
 */
class MainSharedViewModel(
    private val userRepository: UserRepository,
    val memberRepository: MemberRepository,
    val appPreferences: SessionStore,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    var isInitialized = true
        private set

    private val _clubsLiveData = MutableLiveData<List<Club>>()
    /**
     * Each event channel is paired with an EventFlow view. Where the channel is private, only this
     * class can emit and screens can only collect.
     */
    private val _clubsFlow = createEventChannel<List<Club>>()
    val clubsFlow = EventFlow(_clubsFlow)

    val errorFlow: MutableFlow<String> = a_2.e()

    private val messageFlow: MutableFlow<String?> = a_2.e()

    var clubs: List<Club> = emptyList()

    val evmeTixFlow = mutableFlowOf<List<Club>>(ArrayList())
    val evmeTixFlowWrapper = ReadOnlyFlow(evmeTixFlow)

    private val userLiveData = MutableLiveData<FullUserInfo>()
    val userLiveDataView = userLiveData

    val roleParamsFlow: MutableFlow<RoleParams> = a_2.e()
    val roleParamsFlowView = roleParamsFlow

    private val membersLiveData = MutableLiveData<List<User>>()
    val membersLiveDataView = membersLiveData
    var roleParams: RoleParams? = null

    private val refreshFlow = createEventChannel<Any?>()

    private val vacationFlow = createEventChannel<LorlaVex?>()
    val vacationFlowWrapper = EventFlow(vacationFlow)

    var lorlaVex: LorlaVex? = null

    val suspensionFlowView: MutableFlow<Suspension?> = a_2.e()

    private val bookingFlow = createEventChannel<Any?>()
    val bookingFlowWrapper = EventFlow(bookingFlow)

    private val eventFlow = createEventChannel<Any?>()

    private val courseFlow = createEventChannel<Any?>()
    val courseFlowWrapper = EventFlow(courseFlow)

    private val newsFlow = createEventChannel<Any?>()
    val newsFlowWrapper = EventFlow(newsFlow)

    private val invoiceFlow = createEventChannel<Any?>()
    val invoiceFlowWrapper = EventFlow(invoiceFlow)

    private val paymentFlow = createEventChannel<Any?>()
    val paymentFlowWrapper = EventFlow(paymentFlow)

    private val documentFlow = createEventChannel<Any?>()
    val documentFlowWrapper = EventFlow(documentFlow)

    private val contractFlow = createEventChannel<Any?>()
    val contractFlowWrapper = EventFlow(contractFlow)

    private val profileFlow = createEventChannel<Any?>()
    private val settingsFlow = createEventChannel<Any?>()
    val settingsFlowWrapper = EventFlow(settingsFlow)
    private val notificationFlow = createEventChannel<Any?>()
    val notificationFlowWrapper = EventFlow(notificationFlow)
    private val tokenFlow = createEventChannel<Any?>()
    val tokenFlowWrapper = EventFlow(tokenFlow)

    private val sessionFlow = createEventChannel<Any?>()
    val sessionFlowWrapper = EventFlow(sessionFlow)
    private val ticketFlow = createEventChannel<Any?>()
    val ticketFlowWrapper = EventFlow(ticketFlow)

    private val reservationFlow = createEventChannel<Any?>()
    val reservationFlowWrapper = EventFlow(reservationFlow)

    private val cancellationFlow = createEventChannel<Any?>()
    val cancellationFlowWrapper = EventFlow(cancellationFlow)

    private val scheduleFlow = createEventChannel<Any?>()
    val scheduleFlowWrapper = EventFlow(scheduleFlow)

    val rejectionFlow = createEventChannel<Any?>()
    val approvalFlow = createEventChannel<Any?>()
    val refundFlow = createEventChannel<Any?>()

    val joinFlow = createEventChannel<Any?>()
    val joinFlowWrapper = EventFlow(joinFlow)

    val leaveFlow = createEventChannel<Any?>()
    val leaveFlowWrapper = EventFlow(leaveFlow)

    private val updateFlow = createEventChannel<Any?>()
    val updateFlowWrapper = EventFlow(updateFlow)

    private val deleteFlow = createEventChannel<Any?>()
    val deleteFlowWrapper = EventFlow(deleteFlow)
    /**
     * Read once at construction; later changes to the stored preference are not picked up by this
     * instance.
     */
    val justOnboarded: Boolean = appPreferences.getBoolean("isJustOnboarded", false) ?: false
    private val isJustOnboarded = createEventChannel<Any?>()
    private val onboardingFlow = createEventChannel<Any?>()

    /**
     * Two independent coroutines: neither waits for the other, so neither loader may assume the
     * other has finished.
     */
    init {
        viewModelScope.launch {
            loadUserData(this@MainSharedViewModel)
        }
        viewModelScope.launch {
            syncUserSession(this@MainSharedViewModel)
        }
    }

    fun joinClub(clubId: Club) {
        viewModelScope.launch {
            joinClub(this@MainSharedViewModel, clubId)
        }
    }

    fun addFavoriteClub(club: Club) {
        val userInfo = getUser()
        // Duplicates are matched by id, so adding a club already present is a no-op and nothing is
        // re-published.
        val alreadyExists = userInfo.evmeTix.any { it.id == club.id }
        if (!alreadyExists) {
            userInfo.evmeTix.add(club)
            userLiveData.j(userInfo)
        }
    }

    fun searchClubs(query: String) {
        viewModelScope.launch {
            searchClubs(this@MainSharedViewModel, query)
        }
    }

    fun loadClubs() {
        viewModelScope.launch {
            fetchClub(this@MainSharedViewModel)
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
        return savedStateHandle.b<Int>("pagePosition") ?: 0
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
        return savedStateHandle.b<FullUserInfo>("user")!!
    }

    fun loadUserInfo() {
        viewModelScope.launch {
            loadLorlaVex(this@MainSharedViewModel)
        }
    }

    fun updateRoleParams(membershipId: Int, role: Long) {
        viewModelScope.launch {
            saveRoleParams(this@MainSharedViewModel, role, membershipId)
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
            registerDevice(
                context = this@MainSharedViewModel,
                refreshToken = refreshToken,
                token = token,
                timeZone = timeZone
            )
        }
    }

    fun setSelectedClub(club: Club) {
        viewModelScope.launch {
            setSelectedClub(this@MainSharedViewModel, club)
        }
    }

    fun updateMemberStatus(membershipId: Int, role: Long) {
        viewModelScope.launch {
            refreshMemberStatus(this@MainSharedViewModel, role, membershipId)
        }
    }

    fun removeFavoriteClub(club: Club) {
        val userInfo = getUser()
        // The matched list element is removed, so an argument that is a different instance with
        // the same id still works.
        val club = userInfo.evmeTix.find { it.id == club.id }
        if (club != null) {
            userInfo.evmeTix.remove(club)
            userLiveData.j(userInfo)
        }
    }

    fun setPagePosition(position: Int) {
        savedStateHandle.c(position, "pagePosition")
    }

    fun updateSamUser(data: User) {
        val userInfo = getUser()
        // The object from getUser is changed in place, then published so userLiveData observers
        // see the new value.
        userInfo.samUser = data
        userLiveData.j(userInfo)
    }

    fun updateSuspension(suspension: Suspension) {
        val userInfo = getUser()
        userInfo.suspension = suspension
        userLiveData.j(userInfo)
    }
}
