/*
 * Holds one suspension request as a serializable value, with its state, documents, Joda-Time dates
 * and reasons.
 */
package models.domain.user

import java.io.Serializable
import org.joda.time.DateTime as b_2

/**
 * Only requestId is a var, so it can change after construction.
 */
data class Suspension(
    val id: Int,
    val status: StateSuspend,
    val documents : List<Document?>? = null,
    val kleoId: Int,
    val createdAt : b_2? = null,
    val startDate : b_2? = null,
    val endDate: b_2? = null,
    var requestId : Int? = null,
    val refusedReason: Reason? = null,
    val requestReason: Reason? = null,
) : Serializable
