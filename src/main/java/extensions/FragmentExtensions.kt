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
