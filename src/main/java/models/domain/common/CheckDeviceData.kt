/*
 * Pairs a device's DeviceStatus with an integer count held in changeRemaining.
 */
package models.domain.common

data class CheckDeviceData(
    val status: DeviceStatus,
    val changeRemaining: Int
)
