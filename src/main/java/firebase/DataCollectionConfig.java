/*
 * Decides once, at construction, whether data collection is enabled for the named instance. A
 * value stored in device-protected shared preferences wins; failing that, the app manifest's
 * meta-data is consulted. If neither holds the key, the flag stays true.
 */
package firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import compat.ContextCompat;

public final class DataCollectionConfig
{
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(final Context context, final String s) {
        Context createDeviceProtectedStorageContextCompat = ContextCompat.createDeviceProtectedStorageContext(context);
        // Device-protected storage lets the preference be read even before the user unlocks the
        // device; mode 0 is MODE_PRIVATE.
        final SharedPreferences sharedPreferences = createDeviceProtectedStorageContextCompat.getSharedPreferences("com.google.firebase.common.prefs:" + s, 0);
        boolean b = true;
        // For example, a stored false disables collection even when the manifest says true.
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            b = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        }
        else {
            try {
                final PackageManager packageManager = createDeviceProtectedStorageContextCompat.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA, which is needed for
                    // applicationInfo.metaData to be filled.
                    final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(createDeviceProtectedStorageContextCompat.getPackageName(), 128);
                    if (applicationInfo != null) {
                        final BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            b = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            }
            catch (final PackageManager.NameNotFoundException ex) {
                // Keep the default of enabled.
            }
        }
        this.dataCollectionEnabled = b;
    }
}
