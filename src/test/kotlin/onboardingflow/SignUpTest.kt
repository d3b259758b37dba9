/*
 * Drives account creation from the hub under Robolectric against one stub back end: e-mail sign-up
 * with its PIN, Google sign-up, sign-up through a duo code, continuing as a guest, turning a guest
 * into a member by membership number, and a guest reading a member's badge. signUpScreen opens the
 * hub with the start-up pager skipped and presses one of its buttons. signUpByEmail and
 * answerQuestionnaire chain the shared steps, and each waits for its screen before acting. Results
 * are checked in what the stub stored. Since that state carries over between tests, counts are
 * compared before and after an action.
 */
package onboardingflow

import androidx.test.core.app.ApplicationProvider
import app.onboarding3.OnboardingFragment
import app.onboarding5.SignupFragment
import app.session.SessionStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import fr.drameza.memberapp.MainActivity
import fr.metabolik.memberapp.R
import launch.AppLauncher
import launch.StubServerRule
import onboarding.AlreadyMemberFragment
import onboarding.IdentificationMessageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/** O5 e-mail sign-up, O6 Google sign-up, O7 duo-code sign-up, O8 guest (and a member's badge read as a guest), O13 questionnaire. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    /**
     * One stub server for the whole class; its users and outbox persist from test to test.
     */
    companion object {
        @get:ClassRule @JvmStatic val stub = StubServerRule()
        val server: StubServer get() = stub.server
    }

    private fun getString(id: Int): String = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id)

    /**
     * The button defaults to profile creation; the duo test passes the duo-code button instead.
     */
    private fun signUpScreen(button: Int = R.string.onboarding_create_profile): AppLauncher {
        SessionStore(ApplicationProvider.getApplicationContext()).edit().putBoolean("isShowedStartupScreen", true).commit()
        return AppLauncher().launch().waitFor("the hub") { it.fragment<OnboardingFragment>() != null }.click(getString(button))
    }

    /** E-mail, the PIN the stub mailed, a password: the account is made. */
    private fun AppLauncher.signUpByEmail(email: String): AppLauncher {
        waitFor("sign-up") { it.fragment<SignupFragment>() != null }
        typeId(R.id.email_edit_text, email).clickId(R.id.btn_sign_up)
        // The PIN screen is recognised by its PIN input being shown rather than by a fragment
        // type.
        waitFor("the PIN screen") { app -> app.shownViews().any { it.id == R.id.pin_code_input } }
        // The stub mails a PIN to the address; lastCode picks the newest one sent there.
        typeId(R.id.pin_code_input, server.lastCode(email))
        typeId(R.id.et_password, "Signup123!").clickId(R.id.btn_continue)
        // Returns only once the stub holds a user for the address, so callers go on after the
        // password step has reached the back end.
        return waitFor("the account") { synchronized(server.state()) { server.state().user(email) != null } }
    }

    /** The questionnaire: gender and name answered, the rest skipped, the summary confirmed. */
    private fun AppLauncher.answerQuestionnaire(): AppLauncher {
        // The woman tile is chosen first; the e-mail test later expects gender 0 in the stored
        // profile for this answer.
        clickId(R.id.layout_woman).clickId(R.id.btn_next)
        typeId(R.id.edt_first_name, "Zoe").typeId(R.id.edt_last_name, "Martin").clickId(R.id.btn_next)
        // Waits until the name fields have left the screen, so the cancel click that follows acts
        // on the birthday step and not on the name step.
        waitFor("the birthday step") { app -> app.shownViews().none { it.id == R.id.edt_first_name } }
        // Cancel skips the remaining questions, and confirm accepts the summary.
        return clickId(R.id.btn_cancel).clickId(R.id.btn_confirm)
    }

    private fun AppLauncher.reachesFourTabs() = waitFor("the four tabs") {
        it.activity is MainActivity && it.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)?.isShown == true
    }

    /**
     * Reads the stored profile under the stub's lock; it fails if the user does not exist.
     */
    private fun profile(email: String) = synchronized(server.state()) { server.state().user(email).getAsJsonObject("profile") }

    @Test
    fun emailSignUpRefusesATakenAddressThenCreatesTheUserWhoseAnswersReachTheStub() {
        val app = signUpScreen().waitFor("sign-up") { it.fragment<SignupFragment>() != null }
        // The stub already holds this address, so sign-up must refuse it with the already-exists
        // message before the same screen is reused for a new address.
        app.typeId(R.id.email_edit_text, "marie.member@mail.example").clickId(R.id.btn_sign_up)
        app.waitForText(getString(R.string.email_already_exists_error))

        app.signUpByEmail("new.user@mail.example").answerQuestionnaire().reachesFourTabs()
        // Accounts made by e-mail sign-up are stored with role REGISTER.
        assertEquals("REGISTER", server.state().user("new.user@mail.example").get("role").asString)
        assertEquals("Zoe", profile("new.user@mail.example").get("firstname").asString)
        assertEquals("Martin", profile("new.user@mail.example").get("lastname").asString)
        // 0 is what the stub stores for the woman tile chosen in answerQuestionnaire.
        assertEquals(0, profile("new.user@mail.example").get("gender").asInt)
    }

    @Test
    fun googleResultSignsUpAndAnExistingGoogleAccountIsRefused() {
        // The first Google result belongs to an account the stub already has, so the social-login
        // error view must appear instead of a sign-up.
        val app = signUpScreen().waitFor("sign-up") { it.fragment<SignupFragment>() != null }.googleSignIn("social-token-marie", "marie@gmail.example")
        app.waitFor("the existing-account error") { a -> a.shownViews().any { it.id == R.id.tv_error_social_login } }

        // A token the stub does not know creates an account, and the flow goes on to the
        // questionnaire.
        app.googleSignIn("google-token-new", "g.new@mail.example")
        app.waitFor("the questionnaire") { a -> a.shownViews().any { it.id == R.id.layout_woman } }
        synchronized(server.state()) {
            // single fails on zero or several matching users, so this also proves the account was
            // created once.
            assertEquals("REGISTER", server.state().users.values.single { it.get("social_token")?.asString == "google-token-new" }.get("role").asString)
        }
    }

    @Test
    fun duoCodeSignUpLinksTheNewAccountToTheDuo() {
        val app = signUpScreen(R.string.onboarding_duo_code)
        // A valid duo code opens the sign-up screen titled for duo codes, and e-mail sign-up then
        // runs from there.
        app.typeId(R.id.pass_duo_text_field, "DUO-HUGO-05").clickId(R.id.btn_validate)
        app.waitForText(getString(R.string.title_sign_up_duo_code))
        app.signUpByEmail("duo.partner@mail.example")
        app.answerQuestionnaire()
        // The link is stored on the back end as duo_owner_id on the new account, which is awaited
        // because it may land after the questionnaire.
        app.waitFor("the duo link") { synchronized(server.state()) { server.state().user("duo.partner@mail.example").get("duo_owner_id")?.asInt == 5 } }
        // The duo owner's name from the stub's data then shows in the app.
        app.waitForText("Hugo Petit")
    }

    @Test
    fun guestGoesOnWithoutAnAccount() {
        // Guests are counted before and after, so the check holds whatever guests earlier tests
        // created.
        val guests = synchronized(server.state()) { server.state().users.values.count { it.get("role").asString == "GUEST" } }
        // btn_pass_question skips the question asked after choosing to continue as a guest.
        signUpScreen().click(getString(R.string.btn_continue_as_guest)).clickId(R.id.btn_pass_question).reachesFourTabs()
        assertEquals(guests + 1, synchronized(server.state()) { server.state().users.values.count { it.get("role").asString == "GUEST" } })
    }

    @Test
    fun guestWhoIsAMemberCreatesTheMemberAccount() {
        val app = signUpScreen().click(getString(R.string.btn_continue_as_guest)).clickId(R.id.btn_pass_question).reachesFourTabs()
        val tabs = app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!
        // The fourth menu item is selected by index, not by id.
        tabs.selectedItemId = tabs.menu.getItem(3).itemId
        app.clickId(R.id.card_add_member).clickId(R.id.enter_membership_number)
        // loading_button is a container; clickId clicks the Button inside it.
        app.typeId(R.id.member_number_input, "100002").clickId(R.id.loading_button)
        // After the confirmation the stub sends a PIN to the address on record for this membership
        // number, which lastCode then reads.
        app.clickId(R.id.btn_confirm).waitFor("the member PIN screen") { it.fragment<onboarding.PinCodeFragment>() != null }
        app.typeId(R.id.pin_code_input, server.lastCode("paul.newmember@mail.example"))
        app.typeId(R.id.et_email, "paul.newmember@mail.example").clickId(R.id.btn_create_profile)
        app.typeId(R.id.et_password, "Member456!").clickId(R.id.btn_continue)
        // Waits for the stub to store the account, then checks its role, membership number and
        // password together under one lock.
        app.waitFor("the member account") { synchronized(server.state()) { server.state().user("paul.newmember@mail.example") != null } }
        synchronized(server.state()) {
            val account = server.state().user("paul.newmember@mail.example")
            assertEquals("MEMBER", account.get("role").asString)
            assertEquals("100002", account.get("number_adherent").asString)
            assertEquals("Member456!", account.get("password").asString)
        }
    }

    @Test
    fun aGuestReadingTheBadgeOfAMemberWithAnAccountIsToldSo() {
        val app = signUpScreen().click(getString(R.string.btn_continue_as_guest)).clickId(R.id.btn_pass_question).reachesFourTabs()
        val tabs = app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!
        tabs.selectedItemId = tabs.menu.getItem(3).itemId
        app.clickId(R.id.card_add_member).waitFor("the badge screen") { it.fragment<AlreadyMemberFragment>() != null }
        // the reader hands the screen Marie's badge, whose tag id reads 500001: she has an account
        app.fragment<AlreadyMemberFragment>()!!.onTagDiscovered(badge(byteArrayOf(0x50, 0x00, 0x01)))
        // Requires both the message fragment and the already-an-account text, since that fragment
        // can carry other messages.
        app.waitFor("the already-an-account screen") {
            it.fragment<IdentificationMessageFragment>() != null && getString(R.string.you_already_have_an_account) in it.texts()
        }
    }
}
