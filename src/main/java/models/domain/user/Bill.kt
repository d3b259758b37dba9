/*
 * Holds a bill's title and two date strings, made Parcelable by writing and reading the three
 * fields in the same order. It is built from a BillResult with empty strings for missing values.
 */
package models.domain.user

import android.os.Parcel
import android.os.Parcelable
import models.result.user.BillResult

data class Bill(

    val title: String,

    val factureDate: String,

    val date: String,
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes; a null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(factureDate)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bill> {
        override fun createFromParcel(parcel: Parcel): Bill {
            return Bill(parcel)
        }

        override fun newArray(size: Int): Array<Bill?> {
            return arrayOfNulls(size)
        }
    }

}

fun BillResult.toDomain(): Bill {
    return Bill(
        this.title ?: "",
        this.factureDate ?: "",
        this.date ?: ""
    )
}
