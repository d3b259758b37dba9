/*
 * Walks a registered account to member status against a class-wide stub server. Each test signs in
 * from the hub, opens the account tab's already-member screen, identifies by membership number or
 * by an NFC badge, then enters the PIN the stub issued. Role reads on the stub's user state hold
 * its lock, and the tests check that the role turns to MEMBER and the membership number is stored.
 * The badge helper builds an NFC Tag through Tag's static mock factory, called by reflection, so a
 * test can hand it to the screen's tag callback.
 */
package onboardingflow

import android.nfc.Tag
import android.os.Bundle
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.onboarding3.OnboardingFragment
import app.onboarding4.SummaryQuestionnaireFragment
import app.session.SessionStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import fr.drameza.memberapp.MainActivity
import fr.metabolik.memberapp.R
import launch.AppLauncher
import launch.StubServerRule
import onboarding.AlreadyMemberFragment
import onboarding.MemberNumberFragment
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubs.StubServer

/** O9/O10 member identification by number or badge and switch to member, O12 lost membership number. */
/** A badge as an NFC reader hands it on, with tag id [id]. */
fun badge(id: ByteArray): Tag = ReflectionHelpers.callStaticMethod(Tag::class.java, "createMockTag", ClassParameter.from(ByteArray::class.java, id),
    ClassParameter.from(IntArray::class.java, intArrayOf()), ClassParameter.from(Array<Bundle>::class.java, arrayOf<Bundle>()), ClassParameter.from(Long::class.javaPrimitiveType, 0L))

@RunWith(RobolectricTestRunner::class)
class MemberTest {
    companion object {
        @get:ClassRule @JvmStatic val stub = StubServerRule()
        val server: StubServer get() = stub.server
    }

    private fun getString(id: Int): String = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id)

    /** Signs in as the registered user from the hub, opens the account tab's "I am already a member", then the number screen. */
    private fun memberNumberScreen(): AppLauncher =
        alreadyMemberScreen().clickId(R.id.enter_membership_number).waitFor("the number screen") { it.fragment<MemberNumberFragment>() != null }

    /** Signs in as a registered user from the hub and opens the account tab's "I am already a member" (the badge screen). */
    private fun alreadyMemberScreen(email: String = "nina.registered@mail.example", password: String = "Register123!"): AppLauncher {
        // The stored startup flag makes the launch go to the hub instead of the startup pager.
        SessionStore(ApplicationProvider.getApplicationContext()).edit().putBoolean("isShowedStartupScreen", true).commit()
        val app = AppLauncher().launch().waitFor("the hub") { it.fragment<OnboardingFragment>() != null }.click(getString(R.string.onboarding_login))
        app.typeId(R.id.et_email, email).typeId(R.id.et_password, password).click(getString(R.string.onboarding_login))
        // The login must reach the main screen with its tab bar shown before the account tab is
        // picked.
        app.waitFor("the four tabs") { it.activity is MainActivity && it.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)?.isShown == true }
        val tabs = app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!
        // Tab index 3 is chosen by setting selectedItemId rather than by tapping.
        tabs.selectedItemId = tabs.menu.getItem(3).itemId
        return app.clickId(R.id.card_add_member).waitFor("the already-member screen") { it.fragment<AlreadyMemberFragment>() != null }
    }

    @Test
    fun registeredUserBecomesAMemberThroughNumberAndPin() {
        val app = memberNumberScreen().typeId(R.id.member_number_input, "100002").clickId(R.id.loading_button)
        app.waitFor("the member PIN screen") { it.fragment<onboarding.PinCodeFragment>() != null }
        // a wrong PIN is refused and the user stays registered
        app.typeId(R.id.pin_code_input, "0000").waitForText(getString(R.string.verify_code_not_correct))
        // The role is read holding the state object's lock, as the wait below does, because the
        // stub updates it from its own threads.
        assertEquals("REGISTER", synchronized(server.state()) { server.state().user("nina.registered@mail.example").get("role").asString })
        // The right PIN is the code the stub last issued to the account that owns number 100002,
        // not to the signed-in account.
        app.typeId(R.id.pin_code_input, server.lastCode("paul.newmember@mail.example"))
        app.waitFor("the switch to member") { synchronized(server.state()) { server.state().user("nina.registered@mail.example").get("role").asString == "MEMBER" } }
        // After the switch, the signed-in account holds number 100002, and the questionnaire
        // summary follows.
        assertEquals("100002", server.state().user("nina.registered@mail.example").get("number_adherent").asString)
        app.waitFor("the questionnaire's summary") { it.fragment<SummaryQuestionnaireFragment>() != null }
    }

    @Test
    fun registeredUserBecomesAMemberThroughBadgeAndPin() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d5e6f")
        val app = alreadyMemberScreen("ines.registered@mail.example", "Register456!")
        // the reader hands the screen Jules's badge, whose tag id reads 500007
        app.fragment<AlreadyMemberFragment>()!!.onTagDiscovered(badge(byteArrayOf(0x50, 0x00, 0x07)))
        app.waitFor("the member PIN screen") { it.fragment<onboarding.PinCodeFragment>() != null }
        // As with the number flow, the PIN comes from the badge owner's account.
        app.typeId(R.id.pin_code_input, server.lastCode("jules.badge@mail.example"))
        app.waitFor("the switch to member") { synchronized(server.state()) { server.state().user("ines.registered@mail.example").get("role").asString == "MEMBER" } }
        // The badge leads to number 100007 being stored on the signed-in account.
        assertEquals("100007", server.state().user("ines.registered@mail.example").get("number_adherent").asString)
    }

    @Test
    fun lostMembershipNumberIsSentByEmail() {
        val app = memberNumberScreen().clickId(R.id.btn_lost_number)
        app.clickId(R.id.lost_member_number_radio_email).typeId(R.id.lost_my_membership_input, "paul.newmember@mail.example").clickId(R.id.btn_continue)
        // runCatching turns a failing lastCode into null, so the wait keeps polling until the stub
        // holds 100002 for that account.
        app.waitFor("the number mailed") { runCatching { server.lastCode("paul.newmember@mail.example") }.getOrNull() == "100002" }
        // The return button must lead back to the number screen.
        app.click(getString(R.string.membership_number_sent_return)).waitFor("the number screen again") { it.fragment<MemberNumberFragment>() != null }
    }
}
