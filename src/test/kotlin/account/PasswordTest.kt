package account

import hilt.fragment.ChangePasswordSuccessFragment
import app.passwordinput.PasswordInputFragment
import fr.metabolik.memberapp.R
import models.domain.user.AccountLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** A9: a new password, after the PIN the stub e-mails; a wrong PIN goes no further, nor a password that breaks the rules. */
class PasswordTest : AccountTestBase() {
    @Test
    fun aWrongPinIsRefusedAndTheRightOneLetsThePasswordChange() {
        val app = openAccount(MARIE, AccountLogin.NORMAL.value).openPersonalInfo().clickId(R.id.view_pass)
        app.waitForScreen<account.verification.EditPasswordFragment>()
        app.waitFor("the PIN e-mail") { server.state().outbox.any { it["to"].asString == MARIE } }
        val me = user(MARIE)
        app.input(R.id.pin_code_input, "9999")
        app.waitShown(app.activity.getString(R.string.verify_code_not_correct))
        assertEquals(null, app.fragment<PasswordInputFragment>())
        app.input(R.id.pin_code_input, me["pin"].asString)
        app.waitForScreen<PasswordInputFragment>()
        // without a digit the rules aren't met: Continue stays disabled
        app.input(R.id.et_password, "NewPassword")
        assertFalse(app.views().last { it.id == R.id.btn_continue }.isEnabled)
        app.input(R.id.et_password, "NewPass123!").press(R.id.btn_continue)
        app.waitFor("the new password") { me["password"].asString == "NewPass123!" }
        app.waitForScreen<ChangePasswordSuccessFragment>()
    }
}
