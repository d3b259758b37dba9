/*
 * Rebuilds a DatePickerModel from a parcel as two strings and then four bytes, where any non-zero
 * byte reads as true.
 */
package app.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a DatePickerModel back in the order writeToParcel writes it.
 */
public final class DatePickerModelCreator implements Parcelable.Creator<DatePickerModel> {
    @Override
    public DatePickerModel createFromParcel(Parcel parcel) {
        // Arguments are read left to right, so swapping two reads would shift every later field.
        return new DatePickerModel(parcel.readString(), parcel.readString(), parcel.readByte() != 0,
                parcel.readByte() != 0, parcel.readByte() != 0, parcel.readByte() != 0);
    }

    @Override
    public DatePickerModel[] newArray(int size) {
        return new DatePickerModel[size];
    }
}
