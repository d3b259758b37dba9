/*
 * Builds CheckDeviceData from a CheckDeviceResult; status must exactly match a DeviceStatus name,
 * otherwise valueOf throws IllegalArgumentException, and null counts as no match; a null
 * changeRemaining becomes 0.
 */
@file:JvmName("CheckDeviceDataKt")

package models.domain.common

import models.result.common.CheckDeviceResult

fun CheckDeviceResult.toDomain() =
    CheckDeviceData(
        status = DeviceStatus.valueOf(status ?: ""),
        changeRemaining = changeRemaining ?: 0
    )
