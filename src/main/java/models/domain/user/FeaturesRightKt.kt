/*
 * Converts a FeaturesRightResult into the FeaturesRight domain type, turning each null flag into
 * false. JvmName fixes the class name Java callers use to reach this function.
 */
@file:JvmName("FeaturesRightKt")

package models.domain.user

import models.result.user.FeaturesRightResult

/**
 * Arguments are passed by position, so their order must match FeaturesRight's constructor.
 * Swapping two would silently move one flag's value onto another.
 */
fun FeaturesRightResult.toDomain() =
    FeaturesRight(
        this.manageMembership ?: false,
        this.changeMemberNumber ?: false,
        this.manageDuo ?: false,
        this.lorlaVex ?: false,
        this.suspension ?: false,
        this.iamDuo ?: false,
        this.managePass ?: false,
        this.iamMember ?: false,
        this.trainingxp ?: false,
        this.manageInvoice ?: false,
        this.myBookings ?: false,
    )
