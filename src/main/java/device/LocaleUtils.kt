package device

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

object LocaleUtils {

    /**
     * The device's country: the SIM's country when there is one, else the locale's, upper case
     * (e.g. "FR").
     */
    @JvmStatic
    fun defaultCountryCode(context: Context): String {
        val sim = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simCountryIso
        return (if (!sim.isNullOrEmpty()) sim else Locale.getDefault().country).uppercase()
    }
}
