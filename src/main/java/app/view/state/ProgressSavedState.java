/*
 * Holds a view's progress value and active flag across saved-state restore. The two fields are
 * written after the superclass state and read back in the same order.
 */
package app.view.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressSavedState extends View.BaseSavedState
{
    public boolean active;
    public float progress;

    /**
     * The Parcelable creator the platform uses to rebuild the state from a parcel or to size an
     * array of it.
     */
    public static final Parcelable.Creator<ProgressSavedState> CREATOR = new Parcelable.Creator<ProgressSavedState>()
    {
        @Override
        public ProgressSavedState createFromParcel(Parcel in)
        {
            return new ProgressSavedState(in);
        }

        @Override
        public ProgressSavedState[] newArray(int size)
        {
            return new ProgressSavedState[size];
        }
    };

    private ProgressSavedState(Parcel in)
    {
        super(in);
        // Reads must follow writeToParcel's order, float then int, or each field receives the
        // other's data.
        progress = in.readFloat();
        // Any non-zero int restores as true, matching the 1 or 0 written below.
        active = in.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i)
    {
        Intrinsics.checkNotNullParameter(dest, "dest");
        super.writeToParcel(dest, i);
        dest.writeFloat(progress);
        dest.writeInt(active ? 1 : 0);
    }

    /**
     * Starts from EMPTY_STATE with progress 0 and active false, the field defaults.
     */
    protected ProgressSavedState()
    {
        super(EMPTY_STATE);
    }
}
