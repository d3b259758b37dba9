package fr.drameza.memberapp.features.onboarding

import androidx.lifecycle.viewModelScope
import apis.repository.GlobalRepository
import apis.repository.MemberRepository
import apis.repository.UserRepository
import com.bumptech.glide.c_2
import com.zenvoto.Zenvoto
import app.main.BaseViewModel
import kotlinx.coroutines.launch
import models.domain.user.AccountLogin
import models.domain.user.RoleUser
import models.domain.user.SesameUser
import models.domain.user.User
import app.session.SessionStore
import profile.DraftProfileUseCase
import profile.GenderInclusiveMapper
import profile.ProfileFormMapper
import profile.ProfileFormUseCase
import utils.eventFlow
import java.util.Locale
import java.util.TimeZone

class OnboardingSharedViewModel(
    private val globalRepository: GlobalRepository,
    private val memberRepository: MemberRepository,
    private val userRepository: UserRepository,
    appPreferences: SessionStore
) : BaseViewModel() {

    private val sessionStore = appPreferences

    private val _selectionState = eventFlow()

    private val _emailState = eventFlow()
    val emailState = _emailState
    private val _phoneState = eventFlow()
    val phoneState = _phoneState
    private val _codeState = eventFlow()
    val codeState = _codeState
    private val _typeState = eventFlow()
    val typeState = _typeState

    private val _idState = eventFlow()

    val idState = _idState

    private val _stepState = eventFlow()

    val stepState = _stepState

    private val _errorState = eventFlow()

    val errorState = _errorState

    private val _loadingState = eventFlow()
    val loadingState = _loadingState

    private val _resultState = eventFlow()
    private val _navigationState = eventFlow()

    private val _sendState = eventFlow()

    val sendState = _sendState

    private val _pinState = eventFlow()
    val pinState = _pinState

    private val _navState = eventFlow()

    val navState = _navState

    private var lastEmail: String? = null
    var lastCode: String = ""
    private var isSignUpFlow = false

    private val draftProfileLazy = lazy {
        DraftProfileUseCase(
            sessionStore = sessionStore,
            profileFormMapper = ProfileFormMapper(),
            genderInclusiveMapper = GenderInclusiveMapper()
        )
    }

    private fun draftProfile() = draftProfileLazy.value

    /**
     * Reuses the DraftProfileUseCase from draftProfile(), so the profile form and draft share one
     * instance.
     */
    private val profileFormLazy =
        lazy { ProfileFormUseCase(sessionStore = sessionStore, draftProfileUseCase = draftProfile()) }

    fun profileFormData(): ProfileFormUseCase = profileFormLazy.value

    private var user: User? = null
    private var sesameUser: SesameUser? = null
    var startScreen: Int? = null

    /**
     * Read once when the view model is built; later changes to the preference are not seen here.
     */
    val startupScreenShown: Boolean =
        sessionStore.prefs.getBoolean("isShowedStartupScreen", false)

    fun requestPinCode(email: String) {
        viewModelScope.launch {
            _emailState.emit(globalRepository.requestPinCode(email))
        }
    }

    fun saveDeviceId(deviceId: String?) {
        c_2.t0(sessionStore.prefs, "deviceId", deviceId)
    }

    fun registerDeviceFirebase(
        topic: String?, registrationToken: String?
    ) {
        // A null token is stored as an empty string.
        c_2.t0(sessionStore.prefs, "firebaseToken", registrationToken.orEmpty())

        // The time zone is read before launching, on the calling thread.
        val timeZone = TimeZone.getDefault().id

        viewModelScope.launch {
            memberRepository.registerDeviceMessenger(
                registrationToken = registrationToken,
                topic = topic,
                language = when (Locale.getDefault().language) {
                    "fr" -> "FR"
                    else -> "EN"
                },
                timeZone = timeZone
            )
        }
    }

    fun saveSession(
        accessToken: String,
        refreshToken: String,
        role: String,
        roleType: String?
    ) {
        // No username is saved for guest roles, social logins, or when no user is set.
        val usernameValue = (user?.takeIf { role != RoleUser.GUEST.description && roleType != AccountLogin.SOCIAL.value })?.email

        sessionStore.saveTokens(accessToken, refreshToken, role, usernameValue, roleType)

        user?.let {
            val passId = sessionStore.getPassNameById(it.userId)
            // A null or blank pass id leaves "lastPassId" untouched.
            if (!passId.isNullOrBlank()) {
                c_2.t0(sessionStore.prefs, "lastPassId", passId)
            }
        }
    }

    /**
     * With no user set, the role is GUEST.
     */
    fun currentRole(): RoleUser = user?.role ?: RoleUser.GUEST

    fun updateUser(user: User?) {
        this.user = user
        // A null user gives userId 0L.
        val userId = if (user != null) user.userId else 0L
        c_2.t0(sessionStore.prefs, "userId", userId)
        // Falls back to 0 when the profile, club or id is missing; this value is an Int while
        // userId is a Long.
        val clubId: Int = user?.profile?.club?.id ?: 0
        c_2.t0(sessionStore.prefs, "clubId", clubId)
    }

    fun setZenvotoContact(userId: Long?) {
        // A null userId is turned into the text "null" by toString().
        Zenvoto.setContact(Integer.parseInt("24961"), userId.toString()) { }
    }
}
