/*
 * TextView that measures normally and then makes itself square at the larger of the measured width
 * and height; for example, 40 by 24 becomes 40 by 40.
 */
package common_ui.tags

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class EqualWidthHeightTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        val size = if (width < height) height else width
        setMeasuredDimension(size, size)
    }
}
