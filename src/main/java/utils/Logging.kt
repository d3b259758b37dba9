package utils

import android.util.Log

/**
 * Writes an exception that the screen caught and went on from to the log.
 */
fun logException(e: Throwable) {
    Log.e("App", e.message, e)
}
