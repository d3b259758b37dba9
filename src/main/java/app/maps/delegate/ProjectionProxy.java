/*
 * Wraps a binder as a zza client under the projection delegate descriptor, with no calls of its
 * own.
 */
package app.maps.delegate;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class ProjectionProxy extends zza {
    public ProjectionProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }
}
