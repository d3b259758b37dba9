package utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import fr.metabolik.memberapp.R
import permissions.PermissionType

/**
 * The location permission of the club and session searches.
 */
object AppUtils {

    /** A phone number without its formatting (spaces, dashes, dots, brackets): "06 12-34" gives "061234". */
    @JvmStatic
    fun cleanPhoneNumber(phone: String): String = phone.replace(Regex("[\\s\\-.()]"), "")

    /** The region of an international phone number ("+33…" gives "FR"), else null. */
    @JvmStatic
    fun regionCodeOf(phone: String?): String? = app.phone.regionCodeOf(phone)

    /** The phone input's name for [cleanPhoneNumber]. */
    @JvmStatic
    fun stripFormatting(phone: String): String = cleanPhoneNumber(phone)

    /**
     * A stored phone number as the phone input shows it: the national form when it parses
     * ("+33612345678" gives "06 12 34 56 78"), else as given.
     */
    @JvmStatic
    fun formatPhoneNumber(phone: String): String = try {
        val util = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()
        util.format(util.parse(phone, "FR"), com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
    } catch (e: com.google.i18n.phonenumbers.NumberParseException) {
        phone
    }

    /** A stored date (ISO yyyy-MM-dd… or already dd/MM/yyyy) as the date fields show it. */
    @JvmStatic
    fun formatDate(date: String): String = try {
        org.joda.time.LocalDate.parse(date.take(10)).toString("dd/MM/yyyy")
    } catch (e: IllegalArgumentException) {
        date
    }

    /** A stored date (ISO yyyy-MM-dd…) as a Date at the start of that day, or null when unreadable. */
    @JvmStatic
    fun toDate(date: String): java.util.Date? = try {
        org.joda.time.LocalDate.parse(date.take(10)).toDate()
    } catch (e: IllegalArgumentException) {
        null
    }

    @JvmStatic
    fun hasLocationPermission(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Granted: runs [onGranted]. Refused before (the system would show a rationale): runs
     * [onDenied]. Otherwise asks through [launcher], whose callback takes the answer.
     */
    @JvmStatic
    fun requestPermission(
        activity: Activity,
        launcher: ActivityResultLauncher<String>,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
    ) {
        when {
            hasLocationPermission(activity) -> onGranted()
            activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> onDenied()
            else -> launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * The answer to a permission request for [type]: granted runs [onGranted]; a refusal leaves
     * the screen as it is.
     */
    @JvmStatic
    fun requestPermission(activity: Activity, granted: Boolean, type: PermissionType, onGranted: () -> Unit) {
        if (granted) onGranted()
    }

    /** Colours the first occurrence of [part] in the view's text with the highlight colour. */
    @JvmStatic
    fun highlight(textView: TextView, part: String) {
        val text = textView.text.toString()
        val start = text.indexOf(part)
        if (start < 0) return
        textView.text = SpannableString(text).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.highlight)), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** The badge of a club's brand: brand 1 has its own, every other brand the second one. */
    @JvmStatic
    fun brandIcon(brandId: Int?): BrandIcon = if (brandId == 1) BrandIcon.BRAND_1 else BrandIcon.BRAND_2

    /** The rows of a session list that shows one session (the coach's next one). */
    @JvmStatic
    fun toItems(slot: models.domain.booking.BookingSlot): List<Any> = listOf(slot)

    /** A brand's badge icon. */
    enum class BrandIcon(val iconRes: Int) {
        BRAND_1(R.drawable.icon_brand_badge_1),
        BRAND_2(R.drawable.icon_brand_badge_2)
    }
}
