/*
 * Holds one bottom-sheet option: an int title, an optional Integer drawable and a click action.
 * Only title and drawable go into the parcel, and ItemSheetCreator rebuilds the item with a null
 * action. Since equals and hashCode compare all three fields, a restored item equals its source
 * only when the source's action was also null.
 */
package app.screens;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSheet implements Parcelable {
    public final int title;
    public final Integer drawable;
    public final Function0<Unit> action;
    public static final ItemSheetCreator CREATOR = new ItemSheetCreator();

    public ItemSheet(int title, Integer drawable, Function0<Unit> action) {
        this.title = title;
        this.drawable = drawable;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true; otherwise the fields are compared in order
        // and the first mismatch returns false.
        if (this != obj) {
            if (!(obj instanceof ItemSheet)) {
                return false;
            }
            ItemSheet itemSheet = (ItemSheet) obj;
            if (this.title != itemSheet.title) {
                return false;
            }
            if (!Intrinsics.areEqual(this.drawable, itemSheet.drawable)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.action, itemSheet.action)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination with null counting as 0; e.g. title 5, no drawable,
        // no action gives (5*31+0)*31+0 = 4805.
        int result = Integer.hashCode(this.title) * 31;
        Integer drawable = this.drawable;
        int combined = (result + (drawable == null ? 0 : drawable.hashCode())) * 31;
        Function0<Unit> action = this.action;
        return combined + (action != null ? action.hashCode() : 0);
    }

    public final String toString() {
        return "ItemSheet(title=" + this.title + ", drawable=" + this.drawable + ", action=" + this.action + ")";
    }

    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.title);
        // writeValue also accepts a null drawable; the action is not written, so readers must
        // expect it to be absent.
        parcel.writeValue(this.drawable);
    }
}
