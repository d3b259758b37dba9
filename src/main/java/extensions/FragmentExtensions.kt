@file:JvmName("FragmentExtensions")

package extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.main.BaseActivity

/**
 * Makes toolbar the activity's action bar, without a title; with enableHomeIndicator the up arrow
 * shows and goes back.
 */
fun Fragment.setupToolbar(toolbar: Toolbar, enableHomeIndicator: Boolean = true) {
    (activity as AppCompatActivity?)?.apply {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(enableHomeIndicator)
            setDisplayShowTitleEnabled(false)
        }
    }
    if (enableHomeIndicator) {
        toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }
}

/**
 * Shows message in the host activity's snackbar.
 */
fun Fragment.showMessage(message: String) {
    (activity as BaseActivity?)?.showSnackbar(message, -1, null, null)
}

/**
 * Shows title in the collapsing toolbar once the app bar is fully collapsed, and tells
 * onCollapsedChanged each time that state flips.
 */
fun Fragment.setupCollapsingToolbar(
    appBarLayout: com.google.android.material.appbar.AppBarLayout,
    collapsingToolbarLayout: com.google.android.material.appbar.CollapsingToolbarLayout,
    toolbar: Toolbar,
    title: String?,
    onCollapsedChanged: (Boolean) -> Unit
) {
    var collapsed: Boolean? = null
    appBarLayout.addOnOffsetChangedListener { bar, offset ->
        val isCollapsed = bar.totalScrollRange > 0 && -offset >= bar.totalScrollRange
        if (isCollapsed != collapsed) {
            collapsed = isCollapsed
            collapsingToolbarLayout.title = if (isCollapsed) title else null
            toolbar.title = if (isCollapsed) title else null
            onCollapsedChanged(isCollapsed)
        }
    }
}
