package fr.drameza.memberapp.features.onboarding.member_registration

import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.GlobalRepository
import apis.repository.MemberRepository
import apis.repository.UserRepository
import app.session.SessionStore
import device.DimensionUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import models.domain.user.Member
import models.domain.user.RoleUser
import onboarding.ContactMode
import onboarding.DataMode
import onboarding.NavControl
import onboarding.RegistrationState
import onboarding.RegisterMemberAction
import onboarding.SendPinByEmailAction
import onboarding.identifyMemberRequest
import onboarding.switchToMemberLoader
import onboarding.verifyMemberRequest
import java.util.TimeZone

/**
 * Shared by the member screens: badge or number identification, PIN check, account creation.
 */
class MemberRegistrationSharedViewModel(
    internal val globalRepository: GlobalRepository,
    internal val memberRepository: MemberRepository,
    internal val userRepository: UserRepository,
    internal val appPreferences: SessionStore
) : ViewModel() {

    // The member found by identification, then the one the PIN check returns.
    @JvmField
    var member: Member? = null

    // The error code of a failed identification; it picks the message screen's text.
    @JvmField
    var memberId: Int? = null

    // True while the PIN goes by e-mail, false once it is asked for by SMS.
    @JvmField
    var proceedDirect: Boolean = true

    var pendingCode: String? = null
    var selectedType: String = ""
    var selectedId: String = ""
    var password: String = ""

    @JvmField
    var phoneSelected: Boolean = false

    @JvmField
    var retryDelay: Int = 0

    @JvmField
    var confirmEmailStep: Boolean = false

    val mutableStepState = MutableSharedFlow<UiResource<out Any?>>()
    // Screen moves (NavControl) and the switch-to-member result.
    val mutableNavState = MutableSharedFlow<Any?>()
    val mutablePhoneState = MutableSharedFlow<UiResource<out Any?>>()
    val mutableEmailState = MutableSharedFlow<UiResource<out Any?>>()
    val mutableCodeState = MutableSharedFlow<UiResource<out Any?>>()
    val mutableLoadingState = MutableSharedFlow<UiResource<out Any?>>()
    val mutableDoneState = MutableSharedFlow<UiResource<out Any?>>()

    // The result of sending the PIN by e-mail.
    val stepState = MutableSharedFlow<UiResource<out Any?>>()
    val stepStateFlow = stepState.asSharedFlow()
    val phoneState = mutablePhoneState.asSharedFlow()
    val emailState = mutableEmailState.asSharedFlow()

    // The switch to member's result as the badge screen reads it: the screen clears the badge's
    // selection on success, so the switch (switchToMemberLoader) must have sent it by then.
    val registrationState = mutableNavState.mapNotNull {
        if (it is UiResource.Success<*>) RegistrationState.Success else (it as? UiResource.Error<*>)?.let { e -> RegistrationState.Error(e.message) }
    }

    // The contacts the identified member has; the PIN goes to the one chosen.
    @get:JvmName("availableDataMode")
    val availableContactMode: DataMode
        get() = when {
            member?.mailAdherent.isNullOrBlank() -> DataMode.Phone
            member?.telephoneAdherent.isNullOrBlank() -> DataMode.Email
            else -> DataMode.All
        }
    var chosenDataMode: DataMode = DataMode.Email

    class PasswordCreationFormState(val passwordError: String? = null, val confirmPasswordError: String? = null, val checkForm: Boolean? = null)
    val passwordCreationFormState = MutableStateFlow(PasswordCreationFormState())

    /**
     * A signed-in session is stored: the member number is added to that account.
     */
    fun hasStoredCredentials(): Boolean =
        appPreferences.getAccessToken().isNotBlank() && appPreferences.getRefreshToken().isNotBlank()

    fun isGuestRole(): Boolean = RoleUser.GUEST.description == appPreferences.getString("role", null)

    fun isSwitchPending(): Boolean = hasStoredCredentials() && !isGuestRole()

    fun isSwitchCompleted(): Boolean = RoleUser.MEMBER.description == appPreferences.getString("role", null)

    fun getAvailableContactMode(): ContactMode = when {
        member == null -> ContactMode.None
        chosenDataMode == DataMode.Phone -> ContactMode.PhoneMode
        availableContactMode == DataMode.All -> ContactMode.EmailMode
        else -> ContactMode.SmsMode
    }

    fun navTo(nav: NavControl) {
        viewModelScope.launch { mutableNavState.emit(nav) }
    }

    fun validatePassword() {
        passwordCreationFormState.value =
            if (password.isBlank()) PasswordCreationFormState(passwordError = "password is required") else PasswordCreationFormState(checkForm = true)
    }

    // The e-mail the account is created with; the screen hears whether it is taken already.
    fun registerMember(email: String) {
        pendingCode = email
        viewModelScope.launch { mutableEmailState.emit(globalRepository.checkUserExists(email)) }
    }

    // The member goes on without the PIN check: the screen hears it on mutableDoneState.
    fun skipAndNavigateToDashboard() {
        viewModelScope.launch { mutableDoneState.emit(UiResource.Success(null)) }
    }

    fun setSelection(type: String, id: String) {
        selectedType = type
        selectedId = id
        // An empty id only clears the selection.
        if (id.isNotEmpty()) {
            viewModelScope.launch { identifyMemberRequest(type, id) }
        }
    }

    fun sendByEmail() {
        proceedDirect = true
        viewModelScope.launch { SendPinByEmailAction(this@MemberRegistrationSharedViewModel)() }
    }

    fun submitRegistration() = sendByEmail()

    fun verifyMemberCode(context: Context, code: String) {
        viewModelScope.launch {
            if (!isSwitchPending() || isSwitchCompleted()) verifyMemberRequest(code) else switchToMemberLoader(code)
        }
    }

    fun createUser() {
        viewModelScope.launch { RegisterMemberAction(this@MemberRegistrationSharedViewModel, password)() }
    }

    fun registerDevice(context: Context) {
        val token = appPreferences.getString("firebaseToken", null).orEmpty()
        val timeZone = TimeZone.getDefault().id
        viewModelScope.launch {
            userRepository.registerDevice(token, timeZone, DimensionUtils.getDeviceId(context), "1.8.3", Build.MODEL)
        }
    }
}
