package listeners

/**
 * Told the new state each time the switch of a TableSwitchView row is toggled.
 */
fun interface CheckedSwitchListener {
    fun invoke(isChecked: Boolean)
}
