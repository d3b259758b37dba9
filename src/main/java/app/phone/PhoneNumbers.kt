package app.phone

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import utils.AppUtils

/**
 * The region of an international phone number: "+33612345678" gives "FR". A null, national or
 * unreadable number gives null.
 */
fun regionCodeOf(phone: String?): String? {
    if (phone.isNullOrBlank()) return null
    return try {
        val util = PhoneNumberUtil.getInstance()
        util.getRegionCodeForNumber(util.parse(phone, null))
    } catch (e: NumberParseException) {
        null
    }
}

/**
 * The number without its formatting, as the summary lists it.
 */
fun String.getRawNumber(): String = AppUtils.cleanPhoneNumber(this)
