/*
 * Handles the map-ready callback for code 1. It turns the incoming binder into a GoogleMapProxy,
 * stores a MapHandle on the fragment and configures the map through a fixed series of coded calls.
 * Those calls send a tablet flag, set three UI settings, register camera-idle and marker-click
 * listeners backed by MapCallbackAdapter, and move the camera to the view model's saved position
 * or a fallback. Each RemoteException is rethrown as WrappedRemoteException, so a failed call ends
 * setup at that step. A delayed task is posted last.
 */
package app.maps.delegate;

import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.WrappedRemoteException;

import display.AppUtils;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;

import tasks.DelayedRunnable;

import app.booking.location.ActivityHolder;
import app.booking.location.ClubMapFragment;
import app.booking.location.MapCallbackAdapter;

import maps.MapHandle;

import renderer.OnCameraIdleWrapper;
import renderer.OnMapReadyWrapper;
import renderer.OnMarkerClickWrapper;

import extensions.ExtensionHelpers;

import holders.ProxyHolder;

import wrappers.ObjectHandle;

import executors.Intrinsics;

public abstract class OnMapReadyCallbackStub extends zzb {

    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // A local GoogleMapProxy behind the binder is reused; otherwise a new one wraps the
        // binder, the same way CreatorProxy resolves its delegates.
        IBinder readStrongBinder = data.readStrongBinder();
        GoogleMapProxy mapProxy;
        if (readStrongBinder == null) {
            mapProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (queryLocalInterface instanceof GoogleMapProxy) {
                mapProxy = (GoogleMapProxy) queryLocalInterface;
            } else {
                mapProxy = new GoogleMapProxy(readStrongBinder);
            }
        }
        zzc.zzc(data);
        // The cast requires OnMapReadyWrapper as the only subclass; its holder leads to the
        // fragment.
        OnMapReadyWrapper onMapReadyWrapper = (OnMapReadyWrapper) this;
        MapHandle map = new MapHandle(mapProxy);
        ActivityHolder activityHolder = onMapReadyWrapper.holder;
        activityHolder.getClass();
        int requestCode = ClubMapFragment.NO_REQUEST_CODE;
        ClubMapFragment clubMapFragment = activityHolder.host;
        Intrinsics.checkNotNullParameter(clubMapFragment, "this$0");
        // Stored before the camera step below, which reads googleMap back and skips moving the
        // camera while it is null.
        clubMapFragment.googleMap = map;
        FragmentActivity requireActivity = clubMapFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Sent as an int with code 22, 1 for a tablet and 0 otherwise; requireActivity throws
        // IllegalStateException if the fragment is not attached.
        boolean isTablet = AppUtils.isTablet(requireActivity);
        try {
            GoogleMapProxy googleMap = (GoogleMapProxy) map.delegate;
            Parcel args = googleMap.zza();
            args.writeInt(isTablet ? 1 : 0);
            googleMap.zzc(22, args);
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
        clubMapFragment.firstLocationPending = true;

        // getUiSettings is fetched again before each of the three settings calls, which send one
        // int each (0, then 1, then 1) with codes 3, 5 and 20.
        ProxyHolder uiSettings = map.getUiSettings();
        uiSettings.getClass();
        try {
            UiSettingsProxy uiSettings2 = (UiSettingsProxy) uiSettings.value;
            Parcel args = uiSettings2.zza();
            args.writeInt(0);
            uiSettings2.zzc(3, args);
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
        uiSettings = map.getUiSettings();
        uiSettings.getClass();
        try {
            UiSettingsProxy uiSettings3 = (UiSettingsProxy) uiSettings.value;
            Parcel args = uiSettings3.zza();
            args.writeInt(1);
            uiSettings3.zzc(5, args);
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
        uiSettings = map.getUiSettings();
        uiSettings.getClass();
        try {
            UiSettingsProxy uiSettings4 = (UiSettingsProxy) uiSettings.value;
            Parcel args = uiSettings4.zza();
            args.writeInt(1);
            uiSettings4.zzc(20, args);
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
        // Each listener gets its own adapter bound to the fragment, wrapped in the matching
        // wrapper and written into the request with zzc.zze before the call.
        MapCallbackAdapter callback4 = new MapCallbackAdapter(clubMapFragment, 4);
        try {
            GoogleMapProxy proxy4 = (GoogleMapProxy) map.delegate;
            OnCameraIdleWrapper cameraIdleWrapper = new OnCameraIdleWrapper(callback4);
            Parcel args = proxy4.zza();
            zzc.zze(args, cameraIdleWrapper);
            proxy4.zzc(99, args);
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
        MapCallbackAdapter callback3 = new MapCallbackAdapter(clubMapFragment, 5);
        try {
            GoogleMapProxy proxy3 = (GoogleMapProxy) map.delegate;
            OnMarkerClickWrapper markerClickWrapper = new OnMarkerClickWrapper(callback3);
            Parcel args = proxy3.zza();
            zzc.zze(args, markerClickWrapper);
            proxy3.zzc(30, args);
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
        // The saved position is used only when latLng and zoom are both set; for example, a saved
        // latLng with zoom null still takes the fallback branch at zoom 5.
        LatLng latLng = clubMapFragment.getBookingViewModel().latLng;
        if (latLng == null || clubMapFragment.getBookingViewModel().zoom == null) {
            MapHandle googleMap2 = clubMapFragment.googleMap;
            if (googleMap2 != null) {
                // Fixed fallback target at zoom 5, sent with code 4 as the camera update built by
                // newLatLngZoom.
                LatLng latLng2 = new LatLng(47.067003, 2.486986);
                ProxyHolder newLatLngZoom = ExtensionHelpers.newLatLngZoom(latLng2, 5.0f);
                try {
                    GoogleMapProxy proxy = (GoogleMapProxy) googleMap2.delegate;
                    ObjectHandle cameraUpdate = (ObjectHandle) newLatLngZoom.value;
                    Parcel args = proxy.zza();
                    zzc.zze(args, cameraUpdate);
                    proxy.zzc(4, args);
                } catch (RemoteException e) {
                    throw new WrappedRemoteException(e);
                }
            }
        } else {
            MapHandle googleMap5 = clubMapFragment.googleMap;
            if (googleMap5 != null) {
                LatLng latLng3 = clubMapFragment.getBookingViewModel().latLng;
                if (latLng3 == null) {
                    latLng3 = new LatLng(47.067003, 2.486986);
                }
                Float valueOf2 = clubMapFragment.getBookingViewModel().zoom;
                // Example: a saved zoom of 12.5 is passed as 12.5f, and 5.0f is used only if zoom
                // reads null.
                ProxyHolder newLatLngZoom2 = ExtensionHelpers.newLatLngZoom(latLng3, valueOf2 != null ? valueOf2.floatValue() : 5.0f);
                try {
                    GoogleMapProxy proxy2 = (GoogleMapProxy) googleMap5.delegate;
                    ObjectHandle cameraUpdate2 = (ObjectHandle) newLatLngZoom2.value;
                    Parcel args = proxy2.zza();
                    zzc.zze(args, cameraUpdate2);
                    proxy2.zzc(4, args);
                } catch (RemoteException e) {
                    throw new WrappedRemoteException(e);
                }
            }
        }
        ((Handler) clubMapFragment.handler.getValue()).postDelayed(new DelayedRunnable(clubMapFragment, 4), 500L);
        // Reached only when every call above succeeded, after the handler has a task queued to run
        // 500 ms later.
        reply.writeNoException();
        return true;
    }
}
