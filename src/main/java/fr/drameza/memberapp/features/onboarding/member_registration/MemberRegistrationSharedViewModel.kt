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
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import models.domain.user.Member
import models.domain.user.RoleUser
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
    val mutableNavState = MutableSharedFlow<UiResource<out Any?>>()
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

    /**
     * A signed-in session is stored: the member number is added to that account.
     */
    fun hasStoredCredentials(): Boolean =
        appPreferences.getAccessToken().isNotBlank() && appPreferences.getRefreshToken().isNotBlank()

    fun isGuestRole(): Boolean = RoleUser.GUEST.description == appPreferences.getString("role", null)

    fun isSwitchPending(): Boolean = hasStoredCredentials() && !isGuestRole()

    fun isSwitchCompleted(): Boolean = RoleUser.MEMBER.description == appPreferences.getString("role", null)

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
