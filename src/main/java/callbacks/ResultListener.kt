package callbacks

/** Takes an activity result handed on as a plain value (a Boolean, a Uri or null). */
fun interface ResultListener {
    fun onResult(result: Any?)
}
