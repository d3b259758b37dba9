package fragmentext

import androidx.fragment.app.Fragment
import app.ui.dialog.AutoClearedValue

/** The fragment's view-bound value (app.ui.dialog.AutoClearedValue), under this package's name. */
fun <T : Any> autoCleared(fragment: Fragment): AutoClearedValue<T> = AutoClearedValue(fragment)
