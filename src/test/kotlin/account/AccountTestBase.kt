package account

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.account.MyAccountFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import fr.drameza.memberapp.MainActivity
import fr.metabolik.memberapp.R
import launch.AppLauncher
import launch.StubServerRule
import org.junit.ClassRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/** Each account test class starts its own stub, signs in from the launcher and opens the account tab. */
@RunWith(RobolectricTestRunner::class)
abstract class AccountTestBase {
    companion object {
        @get:ClassRule @JvmStatic val stub = StubServerRule()
        val server: StubServer get() = stub.server
    }

    fun user(email: String): JsonObject = server.state().user(email)

    /** Signs in as [email] from the launcher and selects the account tab (the avatar item). */
    fun openAccount(email: String = MARIE, roleLogin: String? = null): AppLauncher {
        val launcher = AppLauncher().signIn(server, email)
        // the e-mail sign-in also keeps how the user signed in
        roleLogin?.let { app.session.SessionStore(androidx.test.core.app.ApplicationProvider.getApplicationContext()).edit().putString("roleLogin", it).commit() }
        val app = launcher.launch().waitFor("the four tabs") {
            it.activity is MainActivity && it.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)?.isShown == true
        }
        app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!.selectedItemId = R.id.navigation_account
        return app.waitFor("the account overview") { it.fragment<MyAccountFragment>()?.view?.isShown == true }
    }
}

const val MARIE = "marie.member@mail.example"
const val NINA = "nina.registered@mail.example"
const val TOM = "tom.partner@mail.example"

/** The activity's window, then each dialog's window that shows, the latest last. */
fun AppLauncher.roots(): List<View> =
    listOf(activity.window.decorView) + org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

/** Shown views of the activity's window and of every dialog window, depth first. */
fun AppLauncher.views(): List<View> {
    val out = mutableListOf<View>()
    fun walk(v: View) {
        if (!v.isShown) return
        out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    roots().forEach { walk(it) }
    return out
}

fun AppLauncher.shows(text: String) = views().any { it is TextView && it.text?.toString()?.contains(text) == true }

/** Clicks the shown view holding [text], or its nearest clickable parent, once it shows. */
fun AppLauncher.click(text: String): AppLauncher {
    fun target() = views().lastOrNull { it is TextView && it.text?.toString() == text }
        ?: views().lastOrNull { it is TextView && it.text?.toString()?.contains(text) == true }
    waitFor("\"$text\" to click") { target() != null }
    var v: View? = target()
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
    return this
}

fun AppLauncher.clickId(id: Int): AppLauncher {
    waitFor("view $id to click") { a -> a.views().any { it.id == id } }
    views().last { it.id == id }.performClick()
    return this
}

/** Types [text] into the [index]th shown EditText. */
fun AppLauncher.type(text: String, index: Int = 0): AppLauncher {
    waitFor("text field $index") { it.views().filterIsInstance<EditText>().size > index }
    views().filterIsInstance<EditText>()[index].setText(text)
    return this
}

inline fun <reified T : androidx.fragment.app.Fragment> AppLauncher.waitForScreen(): T =
    waitFor(T::class.java.simpleName) { it.fragment<T>() != null }.fragment<T>()!!

/** Runs the main looper's due work without following started activities; returns the next started one. */
fun AppLauncher.idleForStarted(): android.content.Intent? {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    return org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
}

/** Sets [text] into the shown EditText with [id]. */
fun AppLauncher.edit(id: Int, text: String): AppLauncher {
    waitFor("field $id") { a -> a.views().any { it.id == id } }
    (views().last { it.id == id } as EditText).setText(text)
    return this
}

fun AppLauncher.enabled(text: String): Boolean {
    var v: View? = views().lastOrNull { it is TextView && it.text?.toString() == text } ?: error("no \"$text\" on ${describe()}")
    while (v != null && !v.isClickable) v = v.parent as? View
    return v!!.isEnabled
}

/** Opens settings, then personal information. */
fun AppLauncher.openPersonalInfo(): AppLauncher {
    clickId(R.id.btn_setting).waitForScreen<app.profile.SettingFragment>()
    click(activity.getString(R.string.setting_personal_info)).waitForScreen<app.profile.PersonalInfoFragment>()
    return this
}

/** Sets [text] into the last EditText with [id] in the window or a dialog, shown or not (a PIN view's hidden input). */
fun AppLauncher.input(id: Int, text: String): AppLauncher {
    roots().mapNotNull { it.findViewById<EditText>(id) }.last().setText(text)
    return this
}

/** Presses the button with [id]; a LoadingButton through its inner button. */
fun AppLauncher.press(id: Int): AppLauncher {
    waitFor("view $id to press") { a -> a.views().any { it.id == id } }
    val v = views().last { it.id == id }
    (v.findViewById<View>(R.id.loading_button_view) ?: v).performClick()
    return this
}

/** Waits until a shown view of any window holds [text]; a timeout names the texts of every window. */
fun AppLauncher.waitShown(text: String): AppLauncher = try {
    waitFor("\"$text\"") { it.shows(text) }
} catch (e: IllegalStateException) {
    val lists = roots().flatMap { r -> generateSequence(listOf(r)) { l -> l.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null } }.flatten() }
        .filterIsInstance<androidx.recyclerview.widget.RecyclerView>().map { "${it.id} shown=${it.isShown} items=${it.adapter?.itemCount} children=${it.childCount} ${it.width}x${it.height}" }
    throw IllegalStateException("${e.message}; in every window: ${views().filterIsInstance<TextView>().map { it.text }.filter { it.isNotBlank() }}; lists: $lists")
}
