/*
 * Rebuilds ItemSheet objects by reading the parcel in writeToParcel's order, the int title first
 * and then the drawable value. Any value that is not an Integer, null included, becomes a null
 * drawable, and the action is always null.
 */
package app.screens;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSheetCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int readInt = parcel.readInt();
        Object readValue = parcel.readValue(Integer.class.getClassLoader());
        if (!(readValue instanceof Integer)) {
            readValue = null;
        }
        return new ItemSheet(readInt, (Integer) readValue, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ItemSheet[size];
    }
}
