/*
 * Replaces the TextView's whole text with a single clickable span that covers every character.
 */
package text

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Shows [text] as one link in [color], underlined or not; a tap runs [onClick].
 */
fun TextView.setLinkedText(text: String, underline: Boolean, color: Int, onClick: () -> Unit) {
    val spannable = SpannableString(text)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            // Colour and underline are set directly without calling super, so the theme's link
            // colour does not apply.
            ds.color = color
            ds.isUnderlineText = underline
        }
    }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
    // Without this movement method, taps never reach the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
}
