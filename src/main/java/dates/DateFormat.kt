package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats this date with [pattern] in the device locale. */
fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
