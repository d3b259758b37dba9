package app.ui.helpers

import android.view.View
import android.view.ViewGroup

/** Yields the view itself and then, for a view group, all of its descendants. */
suspend fun SequenceScope<View>.walkViewTree(view: View) {
    // Order is pre-order: a parent comes before all of its descendants.
    yield(view)
    if (view is ViewGroup) {
        yieldAll(ViewTreeIterator(GroupChildIterator(view, 0)))
    }
}
