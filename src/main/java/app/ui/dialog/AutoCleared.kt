package app.ui.dialog

import androidx.fragment.app.Fragment

/**
 * The names the screens use for [AutoClearedValue]: a binding held only while the fragment's
 * view exists.
 */
fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)

fun <T : Any> Fragment.viewBinding(): AutoClearedValue<T> = AutoClearedValue(this)

@JvmName("autoClearedOf")
fun <T : Any> autoCleared(fragment: Fragment): AutoClearedValue<T> = AutoClearedValue(fragment)

object FragmentViewBindings {

    @JvmStatic
    fun <T : Any> autoCleared(fragment: Fragment): AutoClearedValue<T> = AutoClearedValue(fragment)

    @JvmStatic
    fun <T : Any> viewBinding(fragment: Fragment): AutoClearedValue<T> = AutoClearedValue(fragment)

    @JvmStatic
    fun autoClearedBinding(fragment: Fragment): AutoClearedValue<Any> = AutoClearedValue(fragment)
}
