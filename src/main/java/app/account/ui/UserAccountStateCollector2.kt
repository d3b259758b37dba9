/*
 * Collects the dialog's shared account events, passing each one to a MainUserCollector bound to
 * that dialog.
 */
package app.account.ui

class UserAccountStateCollector2(
    private val fragment: RegisteredDuoPassDialog
) {
    suspend fun run() {
        fragment.userAccountSharedViewModel.sharedEvents.collect(
            MainUserCollector(
                fragment
            )
        )
    }
}
