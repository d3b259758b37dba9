package utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import models.domain.user.Member

/**
 * Contacting a club: a phone call or an e-mail, handed to whichever app handles it.
 */
object ActionHelper {

    /** Calls [phone]; a null number or a device without a dialer does nothing. */
    @JvmStatic
    fun callPhone(activity: Activity, phone: String?) {
        if (phone == null) return
        try {
            activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
        } catch (e: ActivityNotFoundException) {
        } catch (e: SecurityException) {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
    }

    /**
     * Composes an e-mail to [email]. The member's number goes in the body so the club knows who
     * writes.
     */
    @JvmStatic
    fun sendEmail(context: Context, email: String?, member: Member?, subject: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (email ?: ""))).apply {
            subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            member?.let { putExtra(Intent.EXTRA_TEXT, it.nomAdherent + " " + it.numAdherent) }
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
