package account

import app.account2.MyPlanFragment
import app.account2.MyVirtualPassFragment
import app.screens.NfcIncompatibleFragment
import fr.metabolik.memberapp.R
import org.junit.Assert.assertFalse
import org.junit.Test

/** A17: activating the in-app pass needs NFC; this host has none, so the no-NFC screen shows and no pass is made. */
class VirtualPassTest : AccountTestBase() {
    @Test
    fun activatingThePassWithoutNfcShowsTheNoNfcScreen() {
        val app = openAccount(MARIE).clickId(R.id.member_card_plan)
        app.waitForScreen<MyPlanFragment>()
        app.click("My virtual badge").waitForScreen<MyVirtualPassFragment>()
        app.press(R.id.btn_active_my_virtual_badge).waitForScreen<NfcIncompatibleFragment>()
        assertFalse(user(MARIE).has("pass_device"))
    }
}
