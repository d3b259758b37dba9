/*
 * Shows its image clipped to a regular hexagon that has one vertex at the top and one at the
 * bottom, centred in the view. onMeasure takes the full size from each measure spec and rebuilds
 * the shared path. onDraw then clips every draw to that path, so whatever lies outside the hexagon
 * is left undrawn.
 */
package common_ui.android_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.sqrt

class HexagonImageView : AppCompatImageView {

    /**
     * Built again on each measure pass and read by onDraw, so it always matches the latest
     * measured size.
     */
    val path = Path()

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        // The radius is the largest that fits both sides. In a 200x100 view, radius is 50,
        // halfRadius 25 and halfRadiusLembda about 43.3, so the side vertices sit 43.3 left and
        // right of centre and 25 above and below it.
        val radius = minOf(width / 2f, height / 2f)
        val halfRadius =  radius / 2f
        val halfRadiusLembda = (sqrt(3.0) * halfRadius).toFloat()
        val centerX = measuredWidth / 2f
        val centerY = measuredHeight / 2f
        path.reset()

        // Hexagon with a vertex at the bottom and the top, centred in the view
        path.moveTo(centerX, centerY + radius)
        path.lineTo(centerX - halfRadiusLembda, centerY + halfRadius)
        path.lineTo(centerX - halfRadiusLembda, centerY - halfRadius)
        path.lineTo(centerX, centerY - radius)
        path.lineTo(centerX + halfRadiusLembda, centerY - halfRadius)
        path.lineTo(centerX + halfRadiusLembda, centerY + halfRadius)
        path.close()
        invalidate()
    }

    override fun onDraw(canvas: Canvas): Unit {
        // The path is clipped before the clear and the image draw, so both stay inside the
        // hexagon.
        canvas.clipPath(path)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        super.onDraw(canvas)
    }

}
