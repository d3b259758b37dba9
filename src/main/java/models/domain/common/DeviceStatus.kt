/*
 * Four device outcomes; the CheckDeviceData mapping picks one by its exact constant name.
 */
package models.domain.common

enum class DeviceStatus {
    ALLOW_TO_CREATE_PASS,
    DEVICE_BLOCKED,
    NEW_PASS_CREATION_FORBIDDEN,
    PASS_ALREADY_USED,
}
