package home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import fr.metabolik.memberapp.R
import launch.AppLauncher
import stubs.StubServer

/** The shown views under this one, depth first. */
fun View.shownViews(): List<View> {
    val out = mutableListOf<View>()
    fun walk(v: View) {
        if (!v.isShown) return
        out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return out
}

fun View.texts(): List<String> = shownViews().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

fun View.textView(text: String): TextView? = shownViews().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

/** Clicks the shown view with [text], or its nearest clickable parent. */
fun View.clickText(text: String) {
    var v: View? = textView(text) ?: error("no \"$text\" in ${texts()}")
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
}

fun <T : View> View.need(id: Int): T = findViewById<T>(id) ?: error("no ${resources.getResourceEntryName(id)} in ${texts()}")

fun <T : View> android.app.Activity.need(id: Int): T = findViewById<T>(id) ?: error("no ${resources.getResourceEntryName(id)}")

@Suppress("UNCHECKED_CAST")
fun <T : View> View.shown(id: Int): T? = shownViews().firstOrNull { it.id == id } as T?

inline fun <reified T : View> View.shownOf(): List<T> = shownViews().filterIsInstance<T>()

/** What a fragment shows: a sheet's or dialog's window, or the fragment's own view. */
fun Fragment.screen(): View = (this as? DialogFragment)?.dialog?.window?.decorView ?: requireView()

/** The row of this list that shows [text]. */
fun RecyclerView.rowWith(text: String): View? =
    (0 until childCount).map { getChildAt(it) }.firstOrNull { it.textView(text) != null }

/** The member has allowed notifications (so no screen asks for them). */
fun AppLauncher.allowNotifications(): AppLauncher {
    org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
        .grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    return this
}

fun AppLauncher.back() = (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()

/** Opens the main screen's tab at [index] (0 home … 3 account) as a tap on the bottom bar. */
fun AppLauncher.tab(index: Int) {
    val bar = activity.need<BottomNavigationView>(R.id.bottom_navigation_view)
    bar.need<View>(bar.menu.getItem(index).itemId).performClick()
}

/** The ids a stub user's [key] list holds (followed coaches, liked news, favourite clubs …). */
fun StubServer.ids(email: String, key: String): List<Int> =
    state().user(email).getAsJsonArray(key).map { it.asInt }
