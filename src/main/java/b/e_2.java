/*
 * Parcelable holder of a binder interface: the Parcel constructor rebuilds it from a strong
 * binder, and writeToParcel writes it back, creating one around this object if none exists yet.
 */
package b;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class e_2 implements Parcelable {
    public b_2 a;

    /**
     * Does nothing in this class; kind 0 of d_2 calls it with its stored argument and Bundle.
     */
    public void a(int resultCode, Bundle resultData) {
    }


    public e_2(Parcel parcel) {
        b_2 binder1;
        IBinder iBinder = parcel.readStrongBinder();
        // value unused
        int stubField = c_2.b_3;
        if (iBinder == null) {
            binder1 = null;
        } else {
            // Uses the local object directly when the binder lives in this process and implements
            // b_2; otherwise wraps the remote binder in a_2.
            IInterface iInterface = iBinder.queryLocalInterface(b_2.e);
            if (iInterface == null || !(iInterface instanceof b_2)) {
                binder1 = new a_2(iBinder);
            } else {
                binder1 = ((b_2) iInterface);
            }
        }
        a = binder1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        // Synchronized so that concurrent writes create at most one c_2 and all write the same
        // binder.
        synchronized (this) {
            if (a == null) {
                a = new c_2(this);
            }
            parcel.writeStrongBinder(a.asBinder());
        }
    }


    public static final Parcelable.Creator<e_2> CREATOR = new android.support.v4.media.a_2(4);
}
