/*
 * Reads a highlight colour from its styled attributes and turns it into a "#RRGGBB" string. Text
 * holding an HTML font colour tag gets that string put into its first format argument and is then
 * parsed as HTML. Other text is only formatted, and only when an argument is given. The
 * constructor applies this to the text set in the layout, and the setters apply it to later text.
 */
package common_ui.android_views

import android.content.Context
import android.text.Html
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import fr.metabolik.memberapp.R

class HighLightTextView : AppCompatTextView {

    companion object {
        const val defaultFlag = 0x000000
    }

    /**
     * Always six hex digits with no alpha, as the mask in the constructor keeps only the RGB
     * bytes.
     */
    val hexColor: String

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.HighLightTextView
        )
        val color = array.getColor(
            0,
            ContextCompat.getColor(context, R.color.highlight)
        )
        array.recycle()

        // For example, an opaque colour 0xFF336699 becomes "#336699".
        hexColor = String.format(
            "#%06X",
            (0xFFFFFF and color)
        )
        // The text from the layout attributes is already set by super and is formatted again here
        // so that any colour placeholder is filled in.
        setFormattedText(text.toString())
    }

    fun setTextResource(
        resId: Int,
        arg: String? = null
    ) {
        val text = context.getString(resId)
        setFormattedText(text, arg)
    }

    fun setFormattedText(
        text: String,
        arg: String? = null
    ) {
        var result: CharSequence = text
        if (text.contains("font color=")) {
            // When a second positional argument is present, the colour goes first and arg second.
            // Otherwise only the colour is passed in.
            val html = if (text.contains("%2\$s")) {
                String.format(text, *arrayOf(hexColor, arg))
            } else {
                String.format(text, hexColor)
            }
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else if (arg != null) {
            result = String.format(text, *arrayOf(arg))
        }
        setText(result, BufferType.SPANNABLE)
    }

}
