package onboardingflow

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.onboarding3.OnboardingFragment
import app.onboarding5.SignupFragment
import app.session.SessionStore
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import fr.metabolik.memberapp.R
import launch.AppLauncher
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/** O5 e-mail sign-up, O6 Google sign-up, O7 duo-code sign-up, O8 guest, O13 questionnaire. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startStub() {
            server = StubServer.start(0)
            System.setProperty("api.base.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopStub() {
            server.stop()
            System.clearProperty("api.base.url")
        }
    }

    private fun getString(id: Int): String = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id)

    private fun signUpScreen(button: Int = R.string.onboarding_create_profile): AppLauncher {
        SessionStore(ApplicationProvider.getApplicationContext()).edit().putBoolean("isShowedStartupScreen", true).commit()
        return AppLauncher().launch().waitFor("the hub") { it.fragment<OnboardingFragment>() != null }.click(getString(button))
    }

    /** E-mail, the PIN the stub mailed, a password: the account is made. */
    private fun AppLauncher.signUpByEmail(email: String): AppLauncher {
        waitFor("sign-up") { it.fragment<SignupFragment>() != null }
        typeId(R.id.email_edit_text, email).clickId(R.id.btn_sign_up)
        waitFor("the PIN screen") { app -> app.shownViews().any { it.id == R.id.pin_code_input } }
        typeId(R.id.pin_code_input, server.lastCode(email))
        typeId(R.id.et_password, "Signup123!").clickId(R.id.btn_continue)
        return waitFor("the account") { server.state().user(email) != null }
    }

    /** The Google sign-in result for an ID token, as Google's sign-in activity hands it back. */
    private fun googleResult(token: String, email: String): Intent = Intent()
        .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        .putExtra("googleSignInAccount", GoogleSignInAccount.zab(
            """{"id":"g-$token","tokenId":"$token","email":"$email","expirationTime":${Long.MAX_VALUE / 1000},"grantedScopes":[],"obfuscatedIdentifier":"g-$token"}"""))

    /** Clicks the Google button and answers Google's sign-in with [token]. */
    private fun AppLauncher.googleSignIn(token: String, email: String): AppLauncher {
        clickId(R.id.btn_google_sign_in)
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, googleResult(token, email))
        return this
    }

    @Test
    fun emailSignUpCreatesTheUserAndAnExistingEmailIsRefused() {
        val app = signUpScreen().signUpByEmail("new.user@mail.example")
        assertEquals("REGISTER", server.state().user("new.user@mail.example").get("role").asString)
        app.waitFor("the questionnaire") { it.fragment<SignupFragment>() == null && !it.has("Signup123!") }
        println("AFTER SIGNUP: " + app.describe())

        val again = signUpScreen().waitFor("sign-up") { it.fragment<SignupFragment>() != null }
        again.typeId(R.id.email_edit_text, "marie.member@mail.example").clickId(R.id.btn_sign_up)
        again.waitForText(getString(R.string.email_already_exists_error))
    }

    @Test
    fun googleResultSignsUpAndAnExistingGoogleAccountIsRefused() {
        val app = signUpScreen().waitFor("sign-up") { it.fragment<SignupFragment>() != null }.googleSignIn("google-token-new", "g.new@mail.example")
        app.waitFor("the Google account") { synchronized(server.state()) { server.state().users.values.any { it.get("social_token")?.asString == "google-token-new" } } }
        app.waitFor("the next screen") { it.fragment<SignupFragment>() == null }
        println("AFTER GOOGLE: " + app.describe())

        val again = signUpScreen().waitFor("sign-up") { it.fragment<SignupFragment>() != null }.googleSignIn("social-token-marie", "marie@gmail.example")
        again.waitFor("the existing-account error") { a -> a.shownViews().any { it.id == R.id.tv_error_social_login } }
    }
}
