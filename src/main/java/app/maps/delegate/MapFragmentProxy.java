/*
 * Wraps a binder as a zza client under the map fragment delegate descriptor, with no calls of its
 * own.
 */
package app.maps.delegate;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class MapFragmentProxy extends zza {
    public MapFragmentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }
}
