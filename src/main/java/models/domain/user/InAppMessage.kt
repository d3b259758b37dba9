/*
 * Holds an in-app message's texts, action link, prime flag and item list as non-null values that
 * can be serialized with java.io.Serializable.
 */
package models.domain.user

import java.io.Serializable

data class InAppMessage(
    val actionButtonLabel: String,
    val actionLink: String,
    val actionTitle: String,
    val actionSubtitle: String,
    val introContent: String,
    val introList: String,
    val isPrime: Boolean,
    val items: List<String>,
    val title: String,
    val titleHighlightText: String,
    val actionTitleHighlightText : String
) : Serializable
