/*
 * Saves a checked flag on top of the parent view state: the Parcel constructor reads, and
 * writeToParcel writes, the parent state first and the flag as 1 or 0 after it.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.e3_2;

public final class CheckableSavedState extends x0.b_2 {
    public static final Parcelable.Creator<CheckableSavedState> CREATOR = new e3_2(7);
    public boolean checked;

    public CheckableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        checked = parcel.readInt() == 1;
    }

    @Override // x0.b_2, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order must match the constructor's read order: parent state a first, then the
        // int flag.
        parcel.writeParcelable(this.a, i);
        parcel.writeInt(checked ? 1 : 0);
    }
}
