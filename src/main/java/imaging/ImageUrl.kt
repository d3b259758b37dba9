package imaging

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the picture at url into this view; a null url clears it.
 */
fun ImageView.setImageUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}
