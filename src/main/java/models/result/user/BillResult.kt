package models.result.user

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key may be absent.
 */
data class BillResult(
    val title: String? = null,
    @SerializedName("facture_date")
    val factureDate: String? = null,
    val date: String? = null
)
