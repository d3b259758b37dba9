/*
 * Walks a member through account deletion in the app against the stub back end. The flow goes
 * through a confirmation screen and then a reason screen. The validate button on the reason screen
 * is checked disabled before any reason is picked and enabled after one is.
 */
package account

import app.profile.ConfirmDeleteProfileFragment
import app.profile.DeleteAccountReasonFragment
import fr.metabolik.memberapp.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A11: deleting the account, after a confirmation and a reason; without a reason it can't go. */
class DeleteAccountTest : AccountTestBase() {
    @Test
    fun theAccountIsDeletedOnceAReasonIsGiven() {
        val app = openAccount(MARIE).openPersonalInfo().clickId(R.id.btn_delete_profile)
        app.waitForScreen<ConfirmDeleteProfileFragment>()
        app.click(app.activity.getString(R.string.delete_account_continue)).waitForScreen<DeleteAccountReasonFragment>()
        val delete = app.activity.getString(R.string.delete_account_validate)
        // Waits until the reason "Autre" is on screen, so the disabled check isn't made against an
        // empty list.
        app.waitFor("the reasons") { it.shows("Autre") }
        assertFalse(app.enabled(delete))
        app.click("Autre")
        assertTrue(app.enabled(delete))
        app.click(delete).waitFor("the deleted account") { server.state().user(MARIE) == null }
        assertNull(server.state().user(MARIE))
    }
}
