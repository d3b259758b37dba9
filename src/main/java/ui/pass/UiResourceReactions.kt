package ui.pass

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import apis.UiResource
import kotlinx.coroutines.launch

/**
 * What a screen does for each state of a [UiResource], built with [uiResourceHandler] and run on
 * each value with [handle]. A state with no block is ignored.
 */
class UiResourceReactions {
    private var initLoading: (() -> Unit)? = null
    private var actionLoading: (() -> Unit)? = null
    private var error: (() -> Unit)? = null
    private var actionSuccess: (() -> Unit)? = null

    fun onInitLoading(block: () -> Unit) { initLoading = block }
    fun onActionLoading(block: () -> Unit) { actionLoading = block }
    fun onError(block: () -> Unit) { error = block }
    fun onActionSuccess(block: () -> Unit) { actionSuccess = block }

    fun handle(value: UiResource<*>) {
        when (value) {
            // UiResource has one loading state: the action's block wins over the first load's.
            is UiResource.Loading -> (actionLoading ?: initLoading)?.invoke()
            is UiResource.Error -> error?.invoke()
            is UiResource.Success -> actionSuccess?.invoke()
        }
    }
}

fun uiResourceHandler(build: UiResourceReactions.() -> Unit): UiResourceReactions =
    UiResourceReactions().apply(build)

/** Runs [block] once the fragment is started: now if it is, else when it next starts. */
fun Fragment.runWhenStarted(block: () -> Unit) {
    lifecycleScope.launch { withStarted(block) }
}
