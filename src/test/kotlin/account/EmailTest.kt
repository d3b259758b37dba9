/*
 * Tests the e-mail screen reached from personal information against the stub. A malformed address
 * keeps validate disabled, and a valid one makes the stub record a mail to that address. A wrong
 * PIN leaves the stored address unchanged, and the stub's own PIN confirms the change. A second
 * test answers the Google sign-in and waits for the stub to store the Google token.
 */
package account

import fr.metabolik.memberapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A8: a new e-mail address, confirmed with the PIN the stub sends to it; a Google account linked by its sign-in. */
class EmailTest : AccountTestBase() {
    @Test
    fun aNewEmailIsConfirmedByItsPinAndAWrongPinIsRefused() {
        val app = openAccount(MARIE).openPersonalInfo().clickId(R.id.view_mail)
        app.waitForScreen<velnelin.VelneLinFragment>()
        // The user JSON object is kept and reread later, so the checks rely on the stub updating
        // that same object in place.
        val me = user(MARIE)
        val validate = app.activity.getString(R.string.validate)
        app.edit(R.id.email_text_input, "marie.new@mail")
        // An address with no dot after the @ keeps validate disabled.
        assertFalse(app.enabled(validate))
        app.edit(R.id.email_text_input, "marie.new@mail.example").click(validate)
        app.waitForScreen<app.account.email.EditEmailFragment>()
        assertTrue(server.state().outbox.any { it["to"].asString == "marie.new@mail.example" })
        app.input(R.id.pin_code_input, "9999")
        app.waitShown(app.activity.getString(R.string.verify_code_not_correct))
        assertEquals(MARIE, me["email"].asString)
        app.input(R.id.pin_code_input, me["pin"].asString)
        app.waitFor("the changed e-mail") { me["email"].asString == "marie.new@mail.example" }
    }

    @Test
    fun googleSignInLinksTheGoogleAccount() {
        val app = openAccount(NINA).openPersonalInfo().clickId(R.id.view_mail)
        app.waitForScreen<velnelin.VelneLinFragment>()
        app.clickId(R.id.google_sign_up).answerGoogleSignIn("google-token-nina", "nina@gmail.example")
        app.waitFor("the linked Google account") { user(NINA)["social_token"]?.asString == "google-token-nina" }
        app.waitShown(app.activity.getString(R.string.verify_success))
    }
}
