package onboardingflow

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import launch.AppLauncher
import stubs.StubServer

/** Onboarding test helpers: find shown views on the current screen and act on them as a user would. */
fun AppLauncher.shownViews(): List<View> {
    val out = mutableListOf<View>()
    fun walk(v: View) {
        if (!v.isShown) return
        out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}

fun AppLauncher.has(text: String) = texts().any { it.contains(text) }

/** Clicks the shown, enabled view whose text is [text] (or its nearest clickable parent). */
fun AppLauncher.click(text: String): AppLauncher {
    waitFor("'$text' to click") { app -> app.shownViews().any { it is TextView && it.text.toString().trim() == text && it.isEnabled } }
    var v: View? = shownViews().first { it is TextView && it.text.toString().trim() == text && it.isEnabled }
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
    return this
}

/** Clicks the shown view [id]; a view holding a button (LoadingButton) gets its button clicked. */
fun AppLauncher.clickId(id: Int): AppLauncher {
    fun target(): View? = shownViews().firstOrNull { it.id == id && it.isEnabled }?.let { v ->
        if (v is ViewGroup) generateSequence(listOf(v as View)) { l -> l.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().firstOrNull { it is Button } ?: v else v
    }
    waitFor("view $id to click") { target()?.isEnabled == true }
    target()!!.performClick()
    return this
}

/** Types [text] into the n-th shown text field (counting from 0). */
fun AppLauncher.type(field: Int, text: String): AppLauncher {
    waitFor("text field $field") { app -> app.shownViews().filterIsInstance<EditText>().size > field }
    shownViews().filterIsInstance<EditText>()[field].setText(text)
    return this
}

fun AppLauncher.typeId(id: Int, text: String): AppLauncher {
    waitFor("field $id") { app -> app.shownViews().any { it.id == id && it is EditText } }
    (shownViews().first { it.id == id && it is EditText } as EditText).setText(text)
    return this
}

fun AppLauncher.waitForText(text: String, seconds: Int = 20) = waitFor("'$text'", seconds) { it.has(text) }

/** The code the stub last sent to [to] (its outbox holds every PIN and number it mails or texts). */
fun StubServer.lastCode(to: String): String = synchronized(state()) {
    state().outbox.last { it.get("to")?.takeIf { t -> !t.isJsonNull }?.asString.equals(to, true) }.get("code").asString
}
