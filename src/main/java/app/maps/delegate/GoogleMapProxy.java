/*
 * Wraps a binder as a zza client under the map delegate descriptor; the map-ready handler sends
 * its coded calls through it.
 */
package app.maps.delegate;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class GoogleMapProxy extends zza {
    public GoogleMapProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}
