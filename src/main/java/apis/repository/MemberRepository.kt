package apis.repository

import apis.executor.Executor
import apis.ext.toUiResource
import apis.ext.toUiResourceDiff
import apis.service.MemberAPI
import okhttp3.MultipartBody
import kotlinx.coroutines.withContext
import models.domain.user.toDomain
import models.domain.user.vacation_break.toDomain
import models.request.user.CancelRejectedSuspensionRequest
import models.request.user.CreatePassRequest
import models.request.user.MemberSuspensionRequest
import models.request.user.SuspensionResumeRequest
import models.request.user.LorlaVexRequest

/**
 * Both collaborators are supplied through the constructor and never reassigned.
 */
class MemberRepository(
    private val memberAPI: MemberAPI,
    private val executor: Executor,
)  {

    suspend fun getSuspensionReasons() = withContext(executor.io()) {
        toUiResource(memberAPI.getSuspensionReasons()) { list->
            list.map { obj->obj.toDomain() }
        }
    }

    suspend fun createSuspensionRequest(
        userId: Long,
        reasonId: Int?,
        startDate: String?,
        endDate: String?,
        documentIds: List<Int>?,
    ) = withContext(executor.io()) {
        // The request is filled field by field through also; suspensionId is not assigned here,
        // which is the difference from updateSuspensionRequest.
        val request = MemberSuspensionRequest().also{
            it.userId = userId
            it.requestReasonId = reasonId
            it.startDate = startDate
            it.endDate = endDate
            it.documents = documentIds
        }
        memberAPI.createSuspensionRequest(request).toUiResource {it.toDomain()}
    }

    suspend fun updateSuspensionRequest(
        userId: Long,
        suspensionId: Int?,
        reasonId: Int?,
        startDate: String?,
        endDate: String?,
        documentIds: List<Int>?,
    ) = withContext(executor.io()) {
        // Carries the same fields as the create path plus suspensionId; null arguments are copied
        // into the request as they are.
        val request = MemberSuspensionRequest().also {
            it.userId = userId
            it.suspensionId=suspensionId
            it.requestReasonId = reasonId
            it.startDate = startDate
            it.endDate = endDate
            it.documents = documentIds
         }
        memberAPI.updateSuspensionRequest(request).toUiResource {it.toDomain()}
    }


    /**
     * kleoId goes into the request's id field and currentDate into its "to" field.
     */
    suspend fun resumeSuspension(kleoId: Int, currentDate: String?) = withContext(executor.io()) {
        val request = SuspensionResumeRequest().also {
            it.id = kleoId
            it.to=currentDate
        }
        memberAPI.resumeSuspension(request).toUiResource {it.toDomain()}
    }

    suspend fun deleteSuspension(id: String?) = withContext(executor.io()) {
        // The nullable id is forwarded to the API unchanged.
        toUiResource(memberAPI.deleteSuspension(id)) { it.toDomain() }
    }


    suspend fun cancelSuspensionRequest(requestId: Int) = withContext(executor.io()) {
        // The API receives a one-entry map whose only key is "id", holding requestId.
        val params = HashMap<String, Any>().also{ it["id"] = requestId }
        memberAPI.cancelSuspensionRequest(params)
            .toUiResource { it.toDomain() }
    }




    suspend fun getAllDuoMembers(userId: Long) = withContext(executor.io()) {
        toUiResource(memberAPI.getAllDuoMembers(userId)) { list ->
            list.map { it.toDomain() }
        }
    }

    suspend fun deleteDuoMember(userId: Int) = withContext(executor.io()) {
        // No mapper is given here, unlike the list and suspension calls.
        toUiResource(memberAPI.deleteDuoMember(userId))
    }


    /*---API for PASS---*/

    suspend fun createPassId(
        userId:Long?,
        deviceId:String?,
    )  =withContext(executor.io()) {
        // A null deviceId is sent as an empty string through orEmpty, while userId is passed
        // through even when null.
        memberAPI.createPassId(CreatePassRequest(userId,deviceId.orEmpty())).toUiResource { it.toDomain() }
    }
    /*---API FOR PUSH---*/

    suspend fun registerDeviceMessenger(
        registrationToken: String?,
        topic: String?,
        language: String,
        timeZone: String,
    ) = withContext(executor.io()) {
        // The token and topic may be null and still go into the map; the keys are the snake_case
        // names the API receives.
        val params = hashMapOf(
            "registration_token" to registrationToken,
            "topic" to topic,
            "language" to language,
            "time_zone" to timeZone
        )
        memberAPI.registerDeviceMessenger(params).toUiResource()
    }
    /*---API FOR SUSPENSION PDF---*/

    suspend fun getPdfContract() = withContext(executor.io()) {  memberAPI.getPdfContract().toUiResourceDiff() }

    /**
     * Each entry of months is passed to generatePdf, and the result goes through toUiResourceDiff
     * rather than toUiResource.
     */
    suspend fun apiGetGeneratePdf(months: List<String>) =
        withContext(executor.io()) { memberAPI.generatePdf(months).toUiResourceDiff() }

    suspend fun cancelRejectedSuspension(suspensionId: Int) = withContext(executor.io()) {
        toUiResource(memberAPI.cancelRejectedSuspension(CancelRejectedSuspensionRequest(suspensionId)))
    }
    suspend fun checkUserHasSameEmailAsMember(type: String?, id: String?) = withContext(executor.io()) {
        toUiResource(memberAPI.checkUserHasSameEmailAsMember(type,id))
    }

    /*---API VACATION BREAK---*/
    suspend fun createLorlaVex(
        id: Int? = null,
        memberNumber: String? = null,
        from: String? = null,
        to: String? = null
        ) = withContext(executor.io()) {
        // Every parameter defaults to null, so a caller can set only some fields of the request.
        toUiResource(memberAPI.createLorlaVex(LorlaVexRequest(id, memberNumber, from, to)))
        }

        suspend fun updateLorlaVex(
            id: Int? = null,
            memberNumber: String? = null,
            from: String? = null,
            to: String? = null
        ) = withContext(executor.io()) {
        // Builds the same request shape as createLorlaVex; only the API method differs.
        toUiResource(memberAPI.updateLorlaVex(LorlaVexRequest(id, memberNumber, from, to)))
        }

        suspend fun deleteLorlaVex(id: Int) = withContext(executor.io()) {
        toUiResource(memberAPI.deleteLorlaVex(id))
        }
    suspend fun getLorlaVex() = withContext(executor.io()) {
        toUiResource(memberAPI.getLorlaVex()) { it.toDomain() }
    }

    /*---API SUSPENSION DOCUMENT---*/
    suspend fun suspensionRequestUploadDocument(request: ArrayList<MultipartBody.Part>) =
        withContext(executor.io()) { memberAPI.suspensionRequestUploadDocument(request).toUiResource {it.map { i-> i.toDomain() }} }

    /**
     * This is the only function here that returns the raw API result without wrapping it in
     * toUiResource or toUiResourceDiff.
     */
    suspend fun downloadDocument(filePath: String?) = withContext(executor.io()) { memberAPI.downloadDocument(filePath) }


}
