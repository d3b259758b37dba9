/*
 * Receives the camera idle event for code 1 and starts a coroutine on the owning fragment's view
 * lifecycle scope that runs BookingDateSuspendLambda. The fragment is reached through the
 * MapCallbackAdapter held by OnCameraIdleWrapper. Nothing is done on the map itself.
 */
package app.maps.delegate;

import android.os.Parcel;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.maps.zzb;

import com.bumptech.glide.CoroutineLauncher;

import extensions.ExtensionHelpers;

import renderer.OnCameraIdleWrapper;

import app.booking.location.BookingDateSuspendLambda;
import app.booking.location.ClubMapFragment;
import app.booking.location.MapCallbackAdapter;

import executors.Intrinsics;

public abstract class OnCameraIdleStub extends zzb {

    public OnCameraIdleStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false without touching reply.
        if (code != 1) {
            return false;
        }
        // The cast ties this stub to OnCameraIdleWrapper; any other subclass throws
        // ClassCastException here.
        MapCallbackAdapter callback = ((OnCameraIdleWrapper) this).callback;
        callback.getClass();
        int requestCode = ClubMapFragment.NO_REQUEST_CODE;
        ClubMapFragment clubMapFragment = callback.host;
        Intrinsics.checkNotNullParameter(clubMapFragment, "this$0");
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, and a
        // coroutine in that scope is cancelled when the view is destroyed.
        LifecycleOwner viewLifecycleOwner = clubMapFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        CoroutineLauncher.launch(ExtensionHelpers.getLifecycleScope(viewLifecycleOwner), null, new BookingDateSuspendLambda(clubMapFragment, null), 3);
        reply.writeNoException();
        return true;
    }
}
