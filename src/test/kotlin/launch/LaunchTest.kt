/*
 * Checks where a launch from the launcher activity leads, against a stub server shared by the
 * class. A first run shows the startup pager, a stored startup flag leads to the onboarding hub,
 * and stored tokens lead to the four-tab main screen. When the stub reports a mandatory update,
 * Play's immediate update flow appears. Each test builds its own AppLauncher and waits on screen
 * state rather than on fixed delays.
 */
package launch

import android.view.View
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.onboarding3.OnboardingFragment
import app.session.SessionStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import fr.drameza.memberapp.MainActivity
import fr.drameza.memberapp.SplashActivity
import fr.metabolik.memberapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import startup.StartupFragment
import stubs.StubServer

/** S1: the launch chain from the launcher activity, against the stub back end. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    companion object {
        @get:ClassRule @JvmStatic val stub = StubServerRule()
        val server: StubServer get() = stub.server
    }

    /**
     * Flags are written to the app's own session store, so what is set here is what the launch
     * reads.
     */
    private val store = SessionStore(ApplicationProvider.getApplicationContext())

    @Test
    fun firstRunShowsTheStartupPagerAndItsButtonWalksThePages() {
        val app = AppLauncher().launch().waitFor("the start-up pager") { it.fragment<StartupFragment>() != null }
        val pager = app.activity.findViewById<ViewPager2>(R.id.vpPager)!!
        val button = app.activity.findViewById<View>(R.id.btn_suivant)!!
        // The pager holds four pages, and each button tap must move forward one page, from 1 to 3.
        // On the last page the button stays visible and the fourth title is shown.
        assertEquals(4, pager.adapter!!.itemCount)
        for (page in 1..3) {
            button.performClick()
            app.waitFor("page $page") { pager.currentItem == page }
        }
        assertTrue(button.isVisible)
        assertTrue(app.texts().contains(app.activity.getString(R.string.title_startup_pager_4)))
    }

    @Test
    fun laterSignedOutStartShowsTheHub() {
        // commit() writes the flag before launch, so the start skips the pager and goes to the
        // hub.
        store.edit().putBoolean("isShowedStartupScreen", true).commit()
        AppLauncher().launch().waitFor("the onboarding hub") { it.fragment<OnboardingFragment>() != null }
    }

    @Test
    fun signedInStartShowsTheMainScreenWithFourTabs() {
        val app = AppLauncher().signIn(server, "marie.member@mail.example").launch().waitFor("the four tabs") {
            it.activity is MainActivity && it.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)?.isShown == true
        }
        assertEquals(4, app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!.menu.size())
    }

    @Test
    fun mandatoryUpdateAsksPlayForAnImmediateUpdate() {
        // The mandatory status is reset in finally, so other tests on the shared stub see no
        // update.
        server.setUpdateStatus("MANDATORY")
        try {
            lateinit var fake: FakeAppUpdateManager
            // The fake is put into SplashActivity from the created callback, right after onCreate
            // and before the update check's answer arrives. It reports an immediate update as
            // available, and the launch must stay on SplashActivity with Play's immediate flow
            // shown.
            val app = AppLauncher().launch { splash ->
                fake = FakeAppUpdateManager(splash).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
                (splash as SplashActivity).appUpdateManager = fake
            }
            app.waitFor("Play's immediate update") { fake.isImmediateFlowVisible }
            assertTrue(app.activity is SplashActivity)
        } finally {
            server.setUpdateStatus(null)
        }
    }
}
