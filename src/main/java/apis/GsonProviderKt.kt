/*
 * Server date-time pattern, with milliseconds and a numeric zone offset, that both date-time
 * deserializers try last.
 */
@file:JvmName("GsonProviderKt")

package apis

const val FORMAT_FROM_SERVER: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
