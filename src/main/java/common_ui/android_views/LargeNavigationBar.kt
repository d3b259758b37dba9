/*
 * An app bar that inflates its own binding into itself and takes its default style from
 * largeNavigationBarStyle. The constructor reads the title from attribute index 1 and the
 * navigation icon from index 0. Each title goes to both the toolbar and a separate large title
 * view.
 */
package common_ui.android_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar

import app.ui.attrs.StyleableAttrIds

import fr.metabolik.memberapp.R

import ui.binding.LargeNavigationBarBinding

class LargeNavigationBar : AppBarLayout {

    val views: LargeNavigationBarBinding

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs, R.attr.largeNavigationBarStyle) {
        // This must run before the attributes are read, because setTitle and toolbar both go
        // through views.
        views = LargeNavigationBarBinding.inflate(LayoutInflater.from(context), this)
        val array = context.obtainStyledAttributes(attrs, StyleableAttrIds.largeNavigationBar)
        val title = array.getString(1)
        setTitle(title)
        val icon = array.getDrawable(0)
        // When no icon attribute is set, the toolbar keeps whatever navigation icon it already
        // has.
        if (icon != null) {
            toolbar.navigationIcon = icon
        }
        array.recycle()
    }

    val toolbar: MaterialToolbar get() = views.largeNavigationToolbar

    /**
     * Makes the badge visible. Nothing in this class hides it again.
     */
    fun setBadgeTitle(title: String) {
        views.badgeView.visibility = View.VISIBLE
        views.badgeView.setText(title)
    }

    fun setTitle(title: String?) {
        views.largeNavigationToolbar.setTitle(title)
        views.largeNavigationTitle.text = title
    }

}
