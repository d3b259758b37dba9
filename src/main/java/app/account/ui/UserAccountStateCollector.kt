/*
 * Hands each shared user-account event to DuoCreateCollector for the phone-number edit fragment.
 */
package app.account.ui

class UserAccountStateCollector(private val fragment: EditPhoneNumberFragment) {
    suspend fun collect() {
        fragment.userAccountSharedViewModel
            .sharedEvents
            .collect(DuoCreateCollector(fragment))
    }
}
