/*
 * Wraps a binder as a zza client under the camera update factory delegate descriptor, with no
 * calls of its own.
 */
package app.maps.delegate;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class CameraUpdateFactoryProxy extends zza {
    public CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }
}
