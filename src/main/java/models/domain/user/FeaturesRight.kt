/*
 * Holds one boolean flag per feature right. Every flag defaults to false, so an instance built
 * with no arguments grants none of these features.
 */
package models.domain.user

import java.io.Serializable

data class FeaturesRight(
    val manageMembership: Boolean = false,
    val changeMemberNumber: Boolean = false,
    val manageDuo: Boolean = false,
    val lorlaVex: Boolean = false,
    val suspension: Boolean = false,
    val iamDuo: Boolean = false,
    val managePass: Boolean = false,
    val iamMember: Boolean = false,
    val trainingxp: Boolean = false,
    val manageInvoice: Boolean = false,
    val myBookings: Boolean = false
): Serializable
