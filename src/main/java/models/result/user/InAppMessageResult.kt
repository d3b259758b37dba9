/*
 * Carries an in-app message's texts, action link, prime flag and item list; every field is
 * nullable and defaults to null.
 */
package models.result.user

data class InAppMessageResult(
    val actionButtonLabel: String? = null,
    val actionLink: String? = null,
    val actionTitle: String? = null,
    val actionSubtitle: String? = null,
    val introContent: String? = null,
    val introList: String? = null,
    val isPrime: Boolean? = null,
    val items: List<String>? = null,
    val title: String? = null,
    val titleHighlightText: String? = null,
    val actionTitleHighlightText: String? = null,
)
