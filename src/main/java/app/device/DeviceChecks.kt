@file:JvmName("DeviceChecks")

package app.device

import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter

/**
 * True when the device has an NFC adapter, which the virtual pass needs at the club's gate.
 */
fun isNfcSupported(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context) != null

/**
 * True when the Google Wallet app is installed, so a pass can be added to it.
 */
fun isWalletInstalled(context: Context): Boolean = try {
    context.packageManager.getPackageInfo("com.google.android.apps.walletnfcrel", 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
