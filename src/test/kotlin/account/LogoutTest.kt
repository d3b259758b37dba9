/*
 * Logs out from the settings screen and checks on the stub that the member's sessions drop from at
 * least one to zero. The drop is expected once the confirmation dialog's positive button is
 * pressed.
 */
package account

import android.content.DialogInterface
import app.profile.SettingFragment
import fr.metabolik.memberapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A12: logging out from settings, once confirmed, ends the stub's session. */
class LogoutTest : AccountTestBase() {
    @Test
    fun aConfirmedLogoutEndsTheSession() {
        val app = openAccount(MARIE).clickId(R.id.btn_setting)
        app.waitForScreen<SettingFragment>()
        // The stub counts sessions per user id, so the id is read from the stub's user before
        // logging out.
        val id = user(MARIE)["user_id"].asInt
        assertTrue(server.state().activeSessions(id) > 0)
        app.click(app.activity.getString(R.string.setting_disconnect))
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitFor("the ended session") { server.state().activeSessions(id) == 0 }
        assertEquals(0, server.state().activeSessions(id))
    }
}
