/*
 * Holds one entry with a kleoId, a mutable status, a duration and Joda-Time start and end dates,
 * all nullable and defaulting to null.
 */
package models.domain.user.vacation_break

import java.io.Serializable
import org.joda.time.DateTime as b_2

data class LorlaVexDetail(
    val kleoId: Int? = null,
    var status: String? = null,
    val duration: Int? = null,
    val startDate: b_2? = null,
    val endDate: b_2? = null
) : Serializable
