/*
 * Builds a table row from XML attributes: a title, an optional subtitle, an accent-color flag, a
 * transparent-background flag and a badge mode are read, then the layout is inflated and each
 * value is pushed into it. The init block copies every attribute into a local before recycling the
 * TypedArray, and it assigns binding before calling the setters, since they all go through it.
 * Afterward, the public setters update the row in place.
 */
package common_ui.tables

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import fr.metabolik.memberapp.R
import ui.binding.TableFeatureBinding

class TableFeature(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    val binding: TableFeatureBinding

    init {
        // The numbers passed to the getters below are positions in the R.styleable.TableFeature
        // array, not attribute ids.
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.TableFeature,
            DEFAULT_STYLE,
            DEFAULT_STYLE
        )

        val title = a.getString(4)
        val subTitle = a.getString(3)
        val accentTitle =
            a.getBoolean(
                2,
                false
            )
        val transparent =
            a.getBoolean(
                1,
                false
            )
        val badgeMode =
            a.getInt(0, 0)

        a.recycle()

        binding = TableFeatureBinding.inflate(LayoutInflater.from(context), this)

        setTitle(title)

        // The accent color is applied only here, so later setTitle calls keep whatever color the
        // title already has.
        if (accentTitle) {
            binding.title.setTextColor(ContextCompat.getColor(context, R.color.accent))
        }

        setSubTitle(subTitle)

        binding.badge.setStateById(badgeMode)

        setBackgroundResource(
            if (transparent) android.R.color.transparent else R.color.secondary_16
        )

        setPadding(
            context.px(R.dimen.spacing_base),
            context.px(R.dimen.spacing_custom),
            context.px(R.dimen.spacing_small),
            context.px(R.dimen.spacing_custom)
        )
    }

    /**
     * Shows the end image, and each call replaces the earlier icon and tint.
     */
    fun setEndIcon(@DrawableRes iconRes: Int, @ColorRes colorRes: Int) {
        binding.imgEnd.apply {
            isVisible = true
            setImageResource(iconRes)
            setColorFilter(ContextCompat.getColor(this@TableFeature.context, colorRes))
        }
    }

    fun setBadgeText(text: String?) {
        binding.badge.setTextOrGone(text)
    }

    fun setSubTitle(subTitle: String?) {
        binding.subTitle.setTextOrGone(subTitle)
    }

    /**
     * A null title is ignored and the previous text stays; setSubTitle, by contrast, passes null
     * on.
     */
    fun setTitle(title: String?) {
        title?.let {
            binding.title.text = title
        }
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
