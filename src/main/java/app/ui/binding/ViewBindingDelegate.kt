package app.ui.binding

import androidx.fragment.app.Fragment
import app.ui.dialog.AutoClearedValue

/** The fragment's view binding, held while its view exists (app.ui.dialog.AutoClearedValue). */
fun <T : Any> Fragment.viewBinding(): AutoClearedValue<T> = AutoClearedValue(this)
