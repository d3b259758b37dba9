/*
 * Client for the creator delegate that obtains two more delegates over its binder. Each method
 * starts a request parcel with zza() and sends it with a code through zzJ. It then reads a binder
 * from the reply and turns it into a proxy. A binder that resolves to a local object of the
 * expected proxy type is reused as is, any other binder gets a new proxy around it, and a null
 * binder gives a null result.
 */
package app.maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

import wrappers.FragmentHandle;

public final class CreatorProxy extends zza {
    public CreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICreator");
    }

    public final CameraUpdateFactoryProxy getCameraUpdateFactory() {
        IInterface delegate;
        Parcel request = zza();
        Parcel reply = zzJ(4, request);
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            delegate = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            // queryLocalInterface returns a local object only for a binder living in this process
            // under that descriptor, so remote binders take the else branch.
            if (queryLocalInterface instanceof CameraUpdateFactoryProxy) {
                delegate = (CameraUpdateFactoryProxy) queryLocalInterface;
            } else {
                delegate = new CameraUpdateFactoryProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return (CameraUpdateFactoryProxy) delegate;
    }

    public final MapFragmentProxy getMapFragmentDelegate(FragmentHandle fragmentHandle) {
        IInterface delegate;
        Parcel request = zza();
        // The fragment handle is written after zza() begins the request and before the call with
        // code 2.
        zzc.zze(request, fragmentHandle);
        Parcel reply = zzJ(2, request);
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            delegate = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IMapFragmentDelegate");
            if (queryLocalInterface instanceof MapFragmentProxy) {
                delegate = (MapFragmentProxy) queryLocalInterface;
            } else {
                delegate = new MapFragmentProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return (MapFragmentProxy) delegate;
    }
}
