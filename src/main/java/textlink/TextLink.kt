package textlink

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Makes [text] a link in this view: where the view's text holds it, that part; otherwise it is
 * added at the end.
 */
fun TextView.addClickableLink(text: String, isUnderline: Boolean, color: Int, onClick: () -> Unit) {
    val content = SpannableStringBuilder(this.text)
    var start = content.indexOf(text)
    if (start < 0) {
        start = content.length
        content.append(text)
    }
    content.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = isUnderline
        }
    }, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = content
    movementMethod = LinkMovementMethod.getInstance()
}
