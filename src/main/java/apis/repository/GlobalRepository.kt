package apis.repository

import apis.UiResource
import apis.executor.Executor
import apis.ext.toUiResource
import apis.service.GlobalAPI
import kotlinx.coroutines.withContext
import models.domain.common.CheckUpdate
import models.domain.common.RefreshTokenData
import models.domain.common.toDomain
import models.domain.user.Member
import models.domain.user.MemberRegister
import models.domain.user.User
import models.domain.user.toDomain
import models.domain.user.toResult
import models.request.analytic.MAPAnalyticsEvent
import models.request.user.InfoUserQuestionnairePost
import models.request.user.MemberRegisterRequest
import models.request.user.MemberSocialRegisterRequest
import models.request.user.UserCreateDuoRequest
import models.request.user.UserRegisterRequest

class GlobalRepository(private val api: GlobalAPI, private val executor: Executor) {

    suspend fun checkUserExists(email: String) = withContext(executor.io()) {
        api.checkUserExists(email = email).toUiResource()
    }

    /**
     * The Boolean goes into the string map through toString, so the server receives "true" or
     * "false".
     */
    suspend fun verifyPinCodeForgotPassword(email: String, pinCode: String, sendBySms: Boolean) =
        withContext(executor.io()) {
            api.verifyPinCodeForgotPassword(
                hashMapOf(
                    "pin" to pinCode,
                    "email" to email,
                    "by_sms" to sendBySms.toString()
                )
            ).toUiResource()
        }

    /**
     * Carries the same email, pin and by_sms fields as verifyPinCodeForgotPassword, with
     * new_password added, so the caller must pass the values used when verifying.
     */
    suspend fun setNewPassword(
        email: String,
        pinCode: String,
        sendBySms: Boolean,
        newPassword: String
    ) =
        withContext(executor.io()) {
            api.setNewPassword(
                hashMapOf(
                    "email" to email,
                    "pin" to pinCode,
                    "by_sms" to sendBySms.toString(),
                    "new_password" to newPassword
                )
            ).toUiResource()
        }

    suspend fun verifyPinCodeByEmail(email: String, pinCode: String) = withContext(executor.io()) {
        api.verifyPinCodeByEmail(
            hashMapOf(
                "pin" to pinCode,
                "email" to email
            )
        ).toUiResource()
    }

    /**
     * The email may be null, and a null is put into the map as a null value rather than being left
     * out.
     */
    suspend fun sendPinCodeByEmail(email: String?) = withContext(executor.io()) {
        api.sendPinCodeByEmail(hashMapOf("email" to email)).toUiResource()
    }

    /**
     * Sends a PIN code to this e-mail address, for the address check during onboarding.
     */
    suspend fun requestPinCode(email: String) = sendPinCodeByEmail(email)

    suspend fun sendPinCodeResetPassword(email: String?, sendBySms: Boolean) = withContext(executor.io()) {
        api.sendPinCodeResetPassword(
            hashMapOf(
                "email" to email,
                "by_sms" to sendBySms.toString()
            )
        ).toUiResource()
    }

    /**
     * The key here is phone_num, unlike the email-based methods, and the body is built with mapOf
     * rather than hashMapOf.
     */
    suspend fun sendMembershipNumberByPhone(phone: String?) = withContext(executor.io()) {
        api.sendMembershipNumberByPhone(mapOf("phone_num" to phone)).toUiResource()
    }

    suspend fun sendMembershipNumberByMail(email: String?) = withContext(executor.io()) {
        api.sendMembershipNumberByMail(hashMapOf("email" to email)).toUiResource()
    }

    /**
     * Looks the member up by adherent_number; sendPinCodeToMemberBySms builds an identical body,
     * and only the API method called differs.
     */
    suspend fun sendPinCodeToMemberByEmail(numAdherent: String?) = withContext(executor.io()) {
        api.sendPinCodeToMemberByEmail(mapOf("adherent_number" to numAdherent)).toUiResource()
    }

    suspend fun sendPinCodeToMemberBySms(numAdherent: String?) = withContext(executor.io()) {
        api.sendPinCodeToMemberBySms(mapOf("adherent_number" to numAdherent)).toUiResource()
    }

    suspend fun verifyMemberByEmail(numAdherent: String?, pinCode: String?) = withContext(executor.io()) {
        api.verifyMemberByEmail(
            hashMapOf(
                "adherent_number" to numAdherent,
                "pin" to pinCode
            )
        ).toUiResource { it.toDomain() }
    }

    suspend fun verifyMemberBySms(numAdherent: String?, pinCode: String?) = withContext(executor.io()) {
        api.verifyMemberBySms(
            hashMapOf(
                "adherent_number" to numAdherent,
                "pin" to pinCode
            )
        ).toUiResource { it.toDomain() }
    }

    suspend fun checkUpdate(version: String) = withContext(executor.io()) {
        api.checkUpdate(version = version).toUiResource { it.toDomain() }
    }

    suspend fun updateQuestionnaireInfo(
        userId: Long? = null,
        firstName: String? = null,
        lastName: String? = null,
        gender: Int? = null,
        birthday: String? = null,
        phone: String? = null,
        goals: List<Int?>? = null,
        preferences: List<Int?>? = null
    ) = withContext(executor.io()) {
        // Every field defaults to null. Null entries in goals and preferences are dropped.
        val body = InfoUserQuestionnairePost(
            idUser = userId,
            firstName = firstName,
            lastName = lastName,
            gender = gender,
            birthdayDate = birthday,
            phone = phone,
            goals = goals?.filterNotNull(),
            preferences = preferences?.filterNotNull()
        )
        // For example, goals = listOf(1, null, 3) reaches updateUserInfo as [1, 3], while goals =
        // null stays null in the body.
        api.updateUserInfo(body).toUiResource { it.toDomain() }
    }

    /**
     * The whole list goes out in one call, and an empty list is passed through unchanged.
     */
    suspend fun insertLogs(request: List<MAPAnalyticsEvent>) = withContext(executor.io()) {
        api.insertLogs(request).toUiResource()
    }

    suspend fun verifyDuoCode(duoCode: String?, deviceId: String?) = withContext(executor.io()) {
        api.verifyDuoCode(UserCreateDuoRequest().apply {
            sesameCode = duoCode
            // A null deviceId becomes an empty string, so that field is never null, while
            // sesameCode stays null whenever duoCode is null.
            this.deviceId = deviceId ?: ""
        }).toUiResource()
    }

    suspend fun refreshToken(refreshToken: String) = withContext(executor.io()) {
        api.refreshToken(mapOf("refresh_token" to refreshToken)).toUiResource { it.toDomain() }
    }

    suspend fun login(
        email: String,
        password: String,
        deviceId: String
    ) = withContext(executor.io()) {
        // The device id is sent under device_uuid, which is the same key socialLogin and
        // registerSocialUser use.
        api.login(
            hashMapOf(
                "email" to email,
                "password" to password,
                "device_uuid" to deviceId
            )
        ).toUiResource { it.toDomain() }
    }

    /**
     * Email and password default to null, so register(isGuest = true, deviceId = "d") sends a
     * request with a null email and password.
     */
    suspend fun register(isGuest: Boolean, deviceId: String, email: String? = null, password: String? = null) =
        withContext(executor.io()) {
            api.register(UserRegisterRequest().apply {
                this.isGuest = isGuest
                this.email = email
                this.password = password
                this.deviceId = deviceId
            }).toUiResource { it.toDomain() }
        }

    /**
     * Sends the same token and device_uuid body as registerSocialUser, and only the API endpoint
     * differs.
     */
    suspend fun socialLogin(token: String, deviceId: String) = withContext(executor.io()) {
        api.socialLogin(
            hashMapOf(
                "token" to token,
                "device_uuid" to deviceId
            )
        ).toUiResource { it.toDomain() }
    }

    suspend fun registerSocialUser(token: String, deviceId: String) = withContext(executor.io()) {
        api.registerSocialUser(
            hashMapOf(
                "token" to token,
                "device_uuid" to deviceId
            )
        ).toUiResource { it.toDomain() }
    }

    /**
     * A null member leaves memberInfo null; otherwise it is converted with toResult before being
     * sent alongside the token.
     */
    suspend fun socialRegister(member: Member?, token: String) = withContext(executor.io()) {
        api.socialRegister(
            MemberSocialRegisterRequest().apply {
                memberInfo = member?.toResult()
                this.token = token
            }
        ).toUiResource { it.toDomain() }
    }

    /**
     * Handles memberInfo the same way as socialRegister but adds email and password instead of a
     * token.
     */
    suspend fun registerMember(member: Member?, email: String, password: String) =
        withContext(executor.io()) {
            api.registerMember(
                MemberRegisterRequest().apply {
                    this.email = email
                    this.password = password
                    memberInfo = member?.toResult()
                }
            ).toUiResource { it.toDomain() }
        }

    suspend fun obfuscatedIdentifyRepo(type: String, id: String) = withContext(executor.io()) {
        api.obfuscatedIdentify(type = type, uid = id).toUiResource { it.toDomain() }
    }
}
