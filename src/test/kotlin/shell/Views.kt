/*
 * Test helpers that read and drive a view tree. textsOf collects the non-blank texts of TextViews
 * depth-first, in child order. clickText finds the first shown TextView whose whole text equals
 * the target, climbs to its nearest clickable ancestor and clicks it. NoCallbacks answers every
 * activity lifecycle callback with nothing.
 */
package shell

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Visible texts under [root]. */
fun textsOf(root: View): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        // A view that is not VISIBLE cuts off its whole subtree, so none of its children's texts
        // are collected.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

/** Clicks the first shown view that holds [text], or its nearest clickable parent. */
fun clickText(activity: Activity, text: String) {
    fun find(v: View): View? {
        if (!v.isShown) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    var view: View? = checkNotNull(find(activity.window.decorView)) { "no view shows $text" }
    // The decor view's parent is not a View, so the climb ends there with null and the check below
    // fails.
    while (view != null && !view.isClickable) view = view.parent as? View
    checkNotNull(view) { "nothing clickable holds $text" }.performClick()
}

/** Activity callbacks that do nothing, for a test to override one. */
object NoCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
