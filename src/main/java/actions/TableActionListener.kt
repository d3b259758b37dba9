package actions

/** Receives the taps on a TableUser row's action icon. */
fun interface TableActionListener {
    fun onUserTableClicked()
}
