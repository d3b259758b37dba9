package common_ui.misc

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import extensions.loadImage

/**
 * The picture at the top of a detail screen, filling the header's width and height.
 */
class PageHeader(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Loads the picture at url; null clears it.
     */
    fun setImage(url: String?) {
        image.loadImage(url)
    }
}
