@file:JvmName("Extensions")

package extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener

/**
 * Loads the picture at url into this view; a null url clears it. The listener, when given, hears
 * how the load ended.
 */
@JvmOverloads
fun ImageView.loadImage(url: String?, listener: RequestListener<Drawable>? = null) {
    Glide.with(this).load(url).listener(listener).into(this)
}

/**
 * Shows the text, or hides the view (GONE) when there is none.
 */
fun android.widget.TextView.setTextOrHide(value: String?) {
    text = value
    visibility = if (value.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
}
