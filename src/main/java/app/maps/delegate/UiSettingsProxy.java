/*
 * Wraps a binder as a zza client under the UI settings delegate descriptor; the map-ready handler
 * sends settings calls through it.
 */
package app.maps.delegate;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class UiSettingsProxy extends zza {
    public UiSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }
}
