package device;

import android.content.Context;
import android.provider.Settings;

/**
 * Device helpers. The device id is the Android id of this device for this app's signing key.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceUuid(Context context) {
        return getDeviceId(context);
    }

    public static String getDeviceCode(Context context) {
        return getDeviceId(context);
    }
}
