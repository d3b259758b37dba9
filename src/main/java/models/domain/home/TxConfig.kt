/*
 * Turns a TxConfigResult into a TxConfig, replacing each null text field with an empty string.
 */
package models.domain.home

import models.result.home.TxConfigResult

data class TxConfig(
    val coverImage: String,
    val title: String,
    val subtitle: String
)

fun TxConfigResult.toDomain(): TxConfig = TxConfig(
    coverImage = coverImage.orEmpty(),
    title = title.orEmpty(),
    subtitle = subtitle.orEmpty()
)
