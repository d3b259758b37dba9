package layout

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Hands the top and bottom system-bar and keyboard insets of [view] to [onInsets] while
 * [lifecycle] lasts; the listener is removed when it is destroyed.
 */
class LifecycleViewObserver(
    context: Context,
    lifecycle: Lifecycle,
    private val view: View,
    private val onInsets: (top: Int, bottom: Int) -> Unit,
) : DefaultLifecycleObserver {

    init {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            onInsets(bars.top, bars.bottom)
            insets
        }
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
        owner.lifecycle.removeObserver(this)
    }
}
