package fr.drameza.memberapp.features.onboarding

import androidx.lifecycle.viewModelScope
import apis.repository.GlobalRepository
import apis.repository.MemberRepository
import apis.repository.UserRepository
import com.zenvoto.Zenvoto
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import apis.UiResource
import app.onboarding2.loginJob
import app.onboarding2.socialLogin
import models.domain.user.MemberRegister
import signin.SignInVM
import app.main.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import models.domain.user.AccountLogin
import models.domain.user.RoleUser
import models.domain.user.SesameUser
import models.domain.user.User
import app.session.SessionStore
import app.onboarding2.registerGuestJob
import app.onboarding2.registerJob
import app.onboarding2.registerSocialJob
import app.onboarding2.sendPinCodeByEmail
import app.onboarding2.verifyDuoCode
import app.onboarding2.CreateDuoPassIdJob
import app.onboarding2.CreatePassIdJob
import android.app.Activity
import android.content.Intent
import android.net.Uri
import models.domain.user.PassId
import app.onboarding2.verifyPinCodeByEmail
import app.onboarding2.sendMembershipNumberByMail
import app.onboarding2.sendMembershipNumberByPhone
import profile.DraftProfileUseCase
import profile.GenderInclusiveMapper
import profile.ProfileFormData
import profile.ProfileFormMapper
import profile.ProfileFormUseCase
import java.util.Locale
import java.util.TimeZone

class OnboardingSharedViewModel(
    internal val globalRepository: GlobalRepository,
    internal val memberRepository: MemberRepository,
    internal val userRepository: UserRepository,
    appPreferences: SessionStore
) : BaseViewModel() {

    val sessionStore = appPreferences

    private val _selectionState = MutableSharedFlow<Any?>()

    private val _emailState = MutableSharedFlow<Any?>()
    val emailState = _emailState
    private val _phoneState = MutableSharedFlow<Any?>()
    val phoneState = _phoneState
    private val _codeState = MutableSharedFlow<Any?>()
    val codeState = _codeState
    private val _typeState = MutableSharedFlow<Any?>()
    val typeState = _typeState

    private val _idState = MutableSharedFlow<Any?>()

    val idState = _idState

    private val _stepState = MutableSharedFlow<Any?>()

    val stepState = _stepState

    private val _errorState = MutableSharedFlow<Any?>()

    val errorState = _errorState

    private val _loadingState = MutableSharedFlow<Any?>()
    val loadingState = _loadingState

    private val _resultState = MutableSharedFlow<Any?>()
    private val _navigationState = MutableSharedFlow<Any?>()

    private val _sendState = MutableSharedFlow<Any?>()

    val sendState = _sendState

    private val _pinState = MutableSharedFlow<Any?>()
    val pinState = _pinState

    private val _navState = MutableSharedFlow<Any?>()

    val navState = _navState

    // The lost membership number: sent by e-mail ("MAIL") or SMS, the result comes in emailState.
    internal val membershipMailState get() = _emailState
    internal val membershipPhoneState get() = _emailState
    val stepStateFlow get() = stepState

    fun emailMemberNumber(dataInput: String, type: String) {
        viewModelScope.launch {
            if (type == "MAIL") sendMembershipNumberByMail(this@OnboardingSharedViewModel, dataInput)
            else sendMembershipNumberByPhone(this@OnboardingSharedViewModel, dataInput)
        }
    }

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

    // The questionnaire answers (app.onboarding4).
    val formData = ProfileFormData()
    // The names the questionnaire screens read the answers and the user under.
    fun getUserDetails(): ProfileFormData = formData
    fun getUserData(): ProfileFormData = formData
    fun questionnaire(): ProfileFormData = formData
    internal val repository get() = globalRepository
    // The questionnaire's submission (QuestionnaireUpdate); the summary screen reads it as submitState.
    val questionnaireState = MutableSharedFlow<UiResource<out Any?>>()

    var user: User? = null
    internal var sesameUser: SesameUser? = null
    // A member profile is attached (the member identification switched the account to it).
    val hasMembership: Boolean get() = sesameUser != null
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

    /**
     * The start-up pager is done: it is not shown again, and the host opens the hub (step 1).
     */
    fun openAuthentication() {
        sessionStore.prefs.edit().putBoolean("isShowedStartupScreen", true).apply()
        viewModelScope.launch { _navState.emit(1) }
    }

    /**
     * Back on the start-up pager, its first screen: the host closes.
     */
    fun returnToTermsOfServices() {
        viewModelScope.launch { _navState.emit(null) }
    }

    fun saveDeviceId(deviceId: String?) {
        sessionStore.prefs.edit().putString("deviceId", deviceId).apply()
    }

    fun registerDeviceFirebase(
        topic: String?, registrationToken: String?
    ) {
        // A null token is stored as an empty string.
        sessionStore.prefs.edit().putString("firebaseToken", registrationToken.orEmpty()).apply()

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
                sessionStore.prefs.edit().putString("lastPassId", passId).apply()
            }
        }
    }

    /**
     * With no user set, the role is GUEST.
     */
    fun currentRole(): RoleUser = user?.role ?: RoleUser.GUEST
    fun getRoleUser(): RoleUser = currentRole()
    // The summary lists the phone when a member profile is attached (as the questionnaire asks it).
    val isAnonymous: Boolean get() = hasMembership

    // The member account that the switch to member returned.
    fun setSamUser(samUser: User) = updateUser(samUser)

    fun updateUser(user: User?) {
        this.user = user
        // A null user gives userId 0L.
        val userId = if (user != null) user.userId else 0L
        sessionStore.prefs.edit().putLong("userId", userId).apply()
        // Falls back to 0 when the profile, club or id is missing; this value is an Int while
        // userId is a Long.
        val clubId: Int = user?.profile?.club?.id ?: 0
        sessionStore.prefs.edit().putInt("clubId", clubId).apply()
    }

    // Sign-in, e-mail (loginJob) or Google (socialLogin): both results come in _loginState, and the
    // sign-in screen reads them as signInState and signInEvents.
    internal val _loginState = MutableSharedFlow<UiResource<MemberRegister>>()
    internal val socialLoginState = _loginState
    val signInState = MutableSharedFlow<SignInVM.State>(replay = 1).apply { tryEmit(SignInVM.State.Provided) }
    val signInEvents = MutableSharedFlow<SignInVM.Event>()
    val email = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            _loginState.collect { result ->
                when (result) {
                    is UiResource.Success -> signInEvents.emit(SignInVM.Event.SignedIn(email.value.orEmpty()))
                    // The back end answers a wrong e-mail or password with 400.
                    is UiResource.Error -> signInState.emit(if (result.httpException.httpCode == 400) SignInVM.State.WrongCredentials else SignInVM.State.Failed)
                    is UiResource.Loading -> return@collect
                }
                signInState.emit(SignInVM.State.Provided)
            }
        }
    }

    fun signIn(email: String, password: String, securitySetup: Any?) {
        this.email.value = email
        viewModelScope.launch {
            signInState.emit(SignInVM.State.Waiting)
            loginJob(email, password)
        }
    }

    fun signInWithGoogle(account: GoogleSignInAccount) {
        this.email.value = account.email
        viewModelScope.launch {
            signInState.emit(SignInVM.State.Waiting)
            socialLogin(this@OnboardingSharedViewModel, account.idToken.orEmpty())
        }
    }

    fun setZenvotoContact(userId: Long?) {
        // A null userId is turned into the text "null" by toString().
        Zenvoto.setContact(Integer.parseInt("24961"), userId.toString()) { }
    }

    // Sign-up (e-mail, Google, duo code, guest): each step emits its result on its own flow, which
    // the sign-up screens collect.
    val pinCodeState = MutableSharedFlow<UiResource<out Any?>>()
    val verifyPinState = MutableSharedFlow<UiResource<out Any?>>()
    val duoState = MutableSharedFlow<UiResource<out Any?>>()
    internal val _registerState = MutableSharedFlow<UiResource<out Any?>>()
    internal val _registerGuestState = MutableSharedFlow<UiResource<out Any?>>()
    internal val _registerSocialState = MutableSharedFlow<UiResource<out Any?>>()
    val eventFlow2 get() = pinCodeState
    val secondaryEventFlow get() = _registerSocialState
    val registerState get() = _registerState
    val stateFlow get() = duoState
    val onboardingState get() = _registerGuestState
    var pinCodeEmail: String = ""
    var password: String = ""
    var duoCode: String? = null
    @JvmField
    var duoCodeValid = false
    // The end of onboarding: the virtual pass (CreatePassIdJob, CreateDuoPassIdJob) and the duo account (CreateDuoJob).
    internal val _passIdState = MutableSharedFlow<UiResource<out Any?>>()
    internal val _createDuoState = MutableSharedFlow<UiResource<out Any?>>()
    var isSubmitting = false

    // The wallet-pass screen (ui.pass.WalletPassFragment): a sign-up through a valid duo code
    // creates the duo first (thirdUiState), then the pass id is created (secondUiState).
    val isDuo get() = duoCodeValid
    val firstUiState = MutableSharedFlow<UiResource<out Any?>>()
    val secondUiState get() = _passIdState
    val thirdUiState get() = _createDuoState

    /**
     * Creates this device's pass id, unless one is saved already. With the club's in-app pass
     * the id is saved; otherwise the pass's Google Wallet link is opened. configName is the wallet
     * configuration the screen was given, if any.
     */
    fun addGoogleWalletIfExistPass(context: Activity, configName: String?) {
        val deviceId = device.DimensionUtils.getDeviceId(context)
        viewModelScope.launch {
            // Subscribed before the request starts, so its result is not missed.
            val result = _passIdState.first { it !is UiResource.Loading }
            val passId = (result as? UiResource.Success)?.data as? PassId ?: return@launch
            if (user?.profile?.club?.inAppPassAvailable == true) {
                sessionStore.savePassId(user?.userId, passId.passId)
            } else if (passId.prontoId.isNotEmpty()) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.prontocx.com/pass_downloads/" + passId.prontoId + "/google")))
            }
        }
        viewModelScope.launch {
            if (sessionStore.getPassNameById(user?.userId) != null) {
                _passIdState.emit(UiResource.Success(null))
                return@launch
            }
            // The result reaches the screen before the pass is saved or opened.
            if (isDuo) CreateDuoPassIdJob(this@OnboardingSharedViewModel, deviceId, null)(this)
            else CreatePassIdJob(this@OnboardingSharedViewModel, deviceId, null)(this)
        }
    }

    /** Registers this device's push token (the screen reads it from Firebase Messaging). */
    fun updatePushToken(token: String?) = registerDeviceFirebase(null, token)

    fun setEmail(email: String) {
        viewModelScope.launch { sendPinCodeByEmail(this@OnboardingSharedViewModel, email) }
    }

    fun verifyPinCode(code: String) {
        viewModelScope.launch { verifyPinCodeByEmail(this@OnboardingSharedViewModel, code) }
    }

    fun register(password: String) {
        this.password = password
        viewModelScope.launch { registerJob(pinCodeEmail) }
    }

    fun registerSocial(token: String) {
        viewModelScope.launch { registerSocialJob(token) }
    }

    fun registerGuest() {
        viewModelScope.launch { registerGuestJob() }
    }

    fun validateDuoCodeWithService(code: String) {
        viewModelScope.launch { verifyDuoCode(this@OnboardingSharedViewModel, code) }
    }
}
