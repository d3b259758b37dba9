/*
 * Holds one day cell of the date picker: a display name, a date string, and four flags that the
 * adapter turns into a cell style and a booked marker. It is Parcelable, writing the two strings
 * and then the four flags as bytes, and two models are equal only when all six fields match.
 */
package app.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;


public final class DatePickerModel implements Parcelable {
    public static final DatePickerModelCreator CREATOR = new DatePickerModelCreator();
    /**
     * The flags are mutable while the strings are final; because equals and hashCode use the
     * flags, changing one on a model held in a hash-based set or map changes its hash.
     */
    public boolean isCurrentDate;
    public boolean isEnabled;
    public boolean isDateBooked;

    public final String date;
    public boolean isSelect;
    public final String nameDate;

    public DatePickerModel(String nameDate, String date, boolean isSelect, boolean isCurrentDate, boolean isEnabled, boolean isDateBooked) {
        Intrinsics.checkNotNullParameter(nameDate, "nameDate");
        Intrinsics.checkNotNullParameter(date, "date");
        this.nameDate = nameDate;
        this.date = date;
        this.isSelect = isSelect;
        this.isCurrentDate = isCurrentDate;
        this.isEnabled = isEnabled;
        this.isDateBooked = isDateBooked;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DatePickerModel)) {
            return false;
        }
        DatePickerModel datePickerModel = (DatePickerModel) obj;
        if (!Intrinsics.areEqual(this.nameDate, datePickerModel.nameDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, datePickerModel.date)) {
            return false;
        }
        if (this.isSelect != datePickerModel.isSelect) {
            return false;
        }
        if (this.isCurrentDate != datePickerModel.isCurrentDate) {
            return false;
        }
        if (this.isEnabled != datePickerModel.isEnabled) {
            return false;
        }
        return this.isDateBooked == datePickerModel.isDateBooked;
    }

    @Override
    public final int hashCode() {
        int hash = (this.nameDate.hashCode() * 31 + this.date.hashCode()) * 31;
        hash = (hash + (this.isSelect ? 1 : 0)) * 31;
        hash = (hash + (this.isCurrentDate ? 1 : 0)) * 31;
        hash = (hash + (this.isEnabled ? 1 : 0)) * 31;
        // Each field is folded in as hash times 31 plus the field, with booleans as 1 or 0. A
        // change in isSelect alone shifts the result by 31 cubed, which is 29791, and a change in
        // isDateBooked alone shifts it by 1; int overflow wraps.
        return hash + (this.isDateBooked ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "DatePickerModel(nameDate=" + this.nameDate + ", date=" + this.date + ", isSelect=" + this.isSelect
                + ", isCurrentDate=" + this.isCurrentDate + ", isEnable=" + this.isEnabled + ", isDateBooked="
                + this.isDateBooked + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Write order is nameDate, date, isSelect, isCurrentDate, isEnabled, isDateBooked; a
        // reader must consume the parcel in exactly this order.
        parcel.writeString(this.nameDate);
        parcel.writeString(this.date);
        parcel.writeByte(this.isSelect ? (byte) 1 : 0);
        parcel.writeByte(this.isCurrentDate ? (byte) 1 : 0);
        parcel.writeByte(this.isEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.isDateBooked ? (byte) 1 : 0);
    }

    // isToday and isSelected are the Kotlin names of isCurrentDate and isSelect.
    public final boolean isToday() {
        return this.isCurrentDate;
    }

    public final void setToday(boolean today) {
        this.isCurrentDate = today;
    }

    public final boolean isSelected() {
        return this.isSelect;
    }

    public final void setSelected(boolean selected) {
        this.isSelect = selected;
    }

    public DatePickerModel(String nameDate, String date, boolean isDateBooked) {
        // Defaults to unselected, not today and enabled, which the adapter draws as FUTURE, with
        // the booked dot when isDateBooked is true.
        this(nameDate, date, false, false, true, isDateBooked);
    }
}
