/*
 * Drives the sign-in paths end to end under Robolectric against one stub back end: the start-up
 * pager, e-mail sign-in with a wrong and then a right password, Google sign-in, and the
 * forgotten-password reset. Each test launches the app, moves through the screens with the Screen
 * helpers (click, typeId, waitFor), and then checks both what is on screen and what the stub
 * recorded. The stub's state carries over between tests, so session counts are read before and
 * after an action rather than compared with fixed values.
 */
package onboardingflow

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.onboarding3.OnboardingFragment
import app.session.SessionStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import fr.drameza.memberapp.MainActivity
import fr.metabolik.memberapp.R
import launch.AppLauncher
import launch.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signin.SignInFragment
import startup.StartupFragment
import stubs.StubServer

/** O1 start-up pager, O3 sign-in by e-mail and by Google, O4 forgot password. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * A class rule, so one stub server serves every test in this class and keeps its users and
     * sessions between them.
     */
    companion object {
        @get:ClassRule @JvmStatic val stub = StubServerRule()
        val server: StubServer get() = stub.server
    }

    private fun hub(): AppLauncher {
        // The flag is committed before launch, so the app skips the start-up pager and opens on
        // the hub.
        SessionStore(ApplicationProvider.getApplicationContext()).edit().putBoolean("isShowedStartupScreen", true).commit()
        return AppLauncher().launch().waitFor("the hub") { it.fragment<OnboardingFragment>() != null }
    }

    /**
     * findViewById can return null while another activity or layout is showing, hence the
     * null-safe comparison with true.
     */
    private fun AppLauncher.reachesFourTabs() = waitFor("the four tabs") {
        it.activity is MainActivity && it.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)?.isShown == true
    }

    @Test
    fun lastPagerPageLeadsToTheHub() {
        // No flag is set here, so a fresh launch lands on the start-up pager.
        val app = AppLauncher().launch().waitFor("the start-up pager") { it.fragment<StartupFragment>() != null }
        val pager = app.activity.findViewById<ViewPager2>(R.id.vpPager)!!
        // Three clicks move the pager from page 0 to page 3; the wait confirms page 3 before the
        // fourth click leaves the pager for the hub.
        repeat(3) { app.clickId(R.id.btn_suivant) }
        app.waitFor("the last page") { pager.currentItem == 3 }
        app.clickId(R.id.btn_suivant).waitFor("the hub") { it.fragment<OnboardingFragment>() != null }
    }

    @Test
    fun wrongPasswordShowsTheErrorAndTheRightOneReachesTheTabs() {
        // Read under the stub's lock before sign-in, so the final check can expect exactly one
        // more session.
        val sessions = synchronized(server.state()) { server.state().activeSessions(2) }
        val app = hub().click(getString(R.string.onboarding_login)).waitFor("sign-in") { it.fragment<SignInFragment>() != null }
        app.typeId(R.id.et_email, "nina.registered@mail.example").typeId(R.id.et_password, "Wrong123!")
            .click(getString(R.string.onboarding_login))
        val wrong = getString(R.string.text_wrong_email_password)
        // The wrong-credentials message is set as the password field's error, not shown as
        // separate text, so the field itself is checked.
        app.waitFor("the wrong-password error") { it.activity.findViewById<EditText>(R.id.et_password)?.error?.toString() == wrong }
        app.typeId(R.id.et_password, "Register123!").click(getString(R.string.onboarding_login)).reachesFourTabs()
        assertEquals(sessions + 1, synchronized(server.state()) { server.state().activeSessions(2) })
    }

    @Test
    fun googleSignInOfAKnownAccountReachesTheTabs() {
        // The same before-and-after count as the e-mail test, here read with argument 1.
        val sessions = synchronized(server.state()) { server.state().activeSessions(1) }
        hub().click(getString(R.string.onboarding_login)).waitFor("sign-in") { it.fragment<SignInFragment>() != null }
            .googleSignIn("social-token-marie", "marie@gmail.example").reachesFourTabs()
        assertEquals(sessions + 1, synchronized(server.state()) { server.state().activeSessions(1) })
    }

    @Test
    fun forgottenPasswordIsResetThroughThePinAndWorksAtTheNextSignIn() {
        val email = "lea.duo@mail.example"
        val app = hub().click(getString(R.string.onboarding_login)).click(getString(R.string.signin_forgot_password))
        app.typeId(R.id.et_email, email).clickId(R.id.btn_continue)
        // The reset screen shows the phone number stored in the stub user's profile, which marks
        // the step where the code was sent.
        app.waitForText(server.state().user(email).getAsJsonObject("profile").get("phone").asString)
        assertTrue(app.describe(), app.has(getString(R.string.i_prefer_to_receive_my_code_at)))
        // lastCode returns the newest code in the stub's outbox addressed to this e-mail.
        app.typeId(R.id.pin_code_input, server.lastCode(email))
        app.typeId(R.id.et_password, "Newpass123!").clickId(R.id.btn_continue)
        app.waitForText(getString(R.string.password_changed)).clickId(R.id.btn_to_login)
        app.waitFor("sign-in") { it.fragment<SignInFragment>() != null }
        // Confirms the new password reached the stub before signing in with it again.
        assertEquals("Newpass123!", synchronized(server.state()) { server.state().user(email).get("password").asString })
        app.typeId(R.id.et_email, email).typeId(R.id.et_password, "Newpass123!").click(getString(R.string.onboarding_login)).reachesFourTabs()
    }

    /**
     * Reads strings from the app's resources so the tests match the text actually shown.
     */
    private fun getString(id: Int): String = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id)
}
