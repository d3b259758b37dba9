package launch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.session.SessionStore
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.StubServer

/**
 * Starts the app from its launcher activity as the system would, then follows every activity it starts.
 * Robolectric runs no content provider, so FirebaseApp is initialised here as FirebaseInitProvider would.
 */
class AppLauncher {
    private val context: Context = ApplicationProvider.getApplicationContext()
    lateinit var activity: Activity
        private set
    private lateinit var controller: ActivityController<Activity>

    /** Stores tokens the stub issues for [email], as a sign-in would, so the start goes the signed-in way. */
    fun signIn(server: StubServer, email: String): AppLauncher {
        val tokens = server.state().issueTokens(server.state().user(email))
        SessionStore(context).saveTokens(tokens["access_token"].asString, tokens["refresh_token"].asString, "MEMBER", email, null)
        return this
    }

    /** [created] sees the launcher activity right after its onCreate, before its work comes back. */
    fun launch(created: (Activity) -> Unit = {}): AppLauncher {
        FirebaseApp.initializeApp(context)
        start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!, created)
        return this
    }

    private fun start(intent: Intent, created: (Activity) -> Unit = {}) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(type, intent).create()
        created(controller.get())
        activity = controller.start().postCreate(null).resume().visible().get()
    }

    /** Hands the shown activity [intent] as the system does for a single-top activity (a notification tap). */
    fun newIntent(intent: Intent): AppLauncher {
        controller.newIntent(intent)
        return this
    }

    /** Idles the main looper (network and IO work run on their own threads) until [condition] holds. */
    fun waitFor(what: String, seconds: Int = 20, condition: (AppLauncher) -> Boolean): AppLauncher {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
                ?.let { start(it); continue }
            if (condition(this)) return this
            check(System.currentTimeMillis() < end) { "timed out waiting for $what on ${describe()}" }
            Thread.sleep(20)
        }
    }

    fun fragments(): List<Fragment> {
        val out = mutableListOf<Fragment>()
        fun walk(list: List<Fragment>): Unit = list.forEach { out += it; if (it.isAdded) walk(it.childFragmentManager.fragments) }
        (activity as? FragmentActivity)?.let { walk(it.supportFragmentManager.fragments) }
        return out
    }

    inline fun <reified T : Fragment> fragment(): T? = fragments().filterIsInstance<T>().firstOrNull { it.isResumed }

    fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    fun describe() = "${activity.javaClass.simpleName} ${fragments().filter { it.isResumed }.map { it.javaClass.simpleName }} ${texts()}"
}
