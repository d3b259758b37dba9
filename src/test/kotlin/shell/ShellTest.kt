/*
 * Checks how the main activity behaves for a member signed in against one stub back end under
 * Robolectric: back navigation inside tabs, deep links at a cold start and while running, the
 * optional update, push tokens and notifications, the notification prompt, analytics uploads, load
 * errors and session ratings. Each test signs in through AppLauncher before launch and waits for
 * what it needs on screen. Stub state is read under the stub's lock through the stub helper or
 * synchronized blocks. Tests that set a fault, an update status or a lifecycle hook undo it in
 * finally, so later tests in the class meet a normal stub and app.
 */
package shell

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.account2.MyPlanFragment
import app.home.HomeFragment
import app.home.VideoHomepageFragment
import app.main.UpdateActivity
import app.news2.NewsDetailFragment
import app.screens.LostConnectionDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import bridedex.BrideDexFragment
import dialogs2.SessionRatingDialog
import fr.drameza.memberapp.MainActivity
import fr.drameza.memberapp.service.DrameZaFirebase
import fr.metabolik.memberapp.R
import home.screen
import homepage.HomepageFragment
import launch.AppLauncher
import launch.StubServerRule
import notification.permission.NotificationRationaleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer

/** The shell's jobs from the launcher, signed in as a member, against the stub back end. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /**
     * FULL_INFO is the user-load path that the fault tests make fail.
     */
    companion object {
        const val MEMBER = "marie.member@mail.example"
        const val FULL_INFO = "/api/v1/user/myFullInfo"
        @get:ClassRule @JvmStatic val stub = StubServerRule()
        val server: StubServer get() = stub.server
    }

    private fun AppLauncher.tabsShown() = waitFor("the four tabs") {
        it.activity is MainActivity && it.activity.findViewById<View>(R.id.bottom_navigation_view)?.isShown == true
    }

    /**
     * Runs read while holding the stub state's lock; the analytics test shows that the stub's
     * serve waits on the same lock, so a read never sees a request half applied.
     */
    private fun <T> stub(read: (stubs.StubState) -> T): T = synchronized(server.state()) { read(server.state()) }

    @Test
    fun backPopsTheScreenPushedInATab() {
        val app = AppLauncher().signIn(server, MEMBER).launch().tabsShown()
        app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!.selectedItemId = R.id.navigation_account
        app.waitFor("the account overview") { "My goals" in it.texts() }
        // The fragment classes resumed on the overview are recorded, so any resumed fragment of
        // another class marks the pushed goals screen without naming its type.
        val overview = app.fragments().filter { it.isResumed }.map { it.javaClass }
        clickText(app.activity, "My goals")
        app.waitFor("the goals screen") { it.fragments().any { f -> f.isResumed && f.javaClass !in overview } }
        (app.activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        // Back must pop only the pushed screen: the overview returns, nothing else stays resumed,
        // and the activity is not finishing.
        app.waitFor("the overview again") { "My goals" in it.texts() && it.fragments().none { f -> f.isResumed && f.javaClass !in overview } }
        assertFalse(app.activity.isFinishing)
        // Position 3 is the account tab; back must not switch tabs.
        assertEquals(3, (app.activity as MainActivity).mainViewModel.getPagePosition())
    }

    @Test
    fun optionalUpdateOffersTheFlexibleUpdate() {
        // The stub reports an optional update; finally resets it to null so other launches see
        // none.
        server.setUpdateStatus("OPTIONAL")
        var fake: FakeAppUpdateManager? = null
        // MainActivity makes its update manager lazily; Play's test double stands in before onCreate.
        val hook = object : Application.ActivityLifecycleCallbacks by NoCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity !is MainActivity) return
                // A Play fake reporting version 2 available as a flexible update.
                val manager = FakeAppUpdateManager(activity).apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
                // The lazy field is replaced by reflection before onCreate can touch it; lazyOf
                // gives a Lazy that already holds the fake.
                UpdateActivity::class.java.getField("appUpdateManagerLazy").apply { isAccessible = true }.set(activity, lazyOf(manager))
                fake = manager
            }
        }
        val application = ApplicationProvider.getApplicationContext<Application>()
        application.registerActivityLifecycleCallbacks(hook)
        try {
            // Passes only once the app has started Play's flexible flow on the fake.
            val app = AppLauncher().signIn(server, MEMBER).launch().waitFor("Play's flexible update") { fake?.isConfirmationDialogVisible == true }
            assertTrue(app.activity is MainActivity)
            // An optional status must not start the immediate flow.
            assertFalse(fake!!.isImmediateFlowVisible)
        } finally {
            // Unregistered so MainActivity instances in later tests keep their real update
            // manager.
            application.unregisterActivityLifecycleCallbacks(hook)
            server.setUpdateStatus(null)
        }
    }

    /**
     * The depth of the home tab's own back stack; single() fails unless exactly one HomeFragment
     * exists.
     */
    private fun homeStack(app: AppLauncher) = app.fragments().filterIsInstance<HomeFragment>().single().childFragmentManager.backStackEntryCount

    private fun AppLauncher.newsShown(title: String) = waitFor("the news \"$title\"") { it.fragment<NewsDetailFragment>() != null && title in it.texts() }

    @Test
    fun coldStartWithANewsDeeplinkShowsThatNewsAndBackLeavesIt() {
        val app = AppLauncher().signIn(server, MEMBER).launch { it.intent.putExtra("deeplink", "news/details/3") }.newsShown("Meet coach Alex")
        // The news opens inside the home tab, page position 0.
        assertEquals(0, (app.activity as MainActivity).mainViewModel.getPagePosition())
        (app.activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        app.waitFor("the home page") { it.fragment<HomepageFragment>() != null && it.fragment<NewsDetailFragment>() == null }
        // The link is spent: the home page made again does not open the news once more.
        assertFalse(app.activity.intent.hasExtra("deeplink"))
        // After back, home's stack keeps one entry and not the news on top of it.
        assertEquals(1, homeStack(app))
    }

    @Test
    fun aLinkThatArrivesWhileTheAppRunsOpensItsScreen() {
        val app = AppLauncher().signIn(server, MEMBER).launch { it.intent.putExtra("deeplink", "news/details/3") }.newsShown("Meet coach Alex")
        // Home shows a pushed screen: the tab goes back to its root, which opens the coach.
        app.newIntent(Intent(app.activity, MainActivity::class.java).putExtra("deeplink", "coach/3"))
        app.waitFor("Lou's page") { it.fragment<BrideDexFragment>()?.screen()?.let { v -> "Lou" in textsOf(v) } == true }
        // The account tab shows its overview: the overview is made again and opens the plan.
        app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!.selectedItemId = R.id.navigation_account
        app.waitFor("the account overview") { "My goals" in it.texts() }
        app.newIntent(Intent(app.activity, MainActivity::class.java).putExtra("deeplink", "account/plan"))
        app.waitFor("the plan") { it.fragment<MyPlanFragment>() != null }
        // A link that matches nothing is dropped and changes nothing on screen.
        app.newIntent(Intent(app.activity, MainActivity::class.java).putExtra("deeplink", "nowhere/42"))
        // A dropped link is still removed from the activity's intent, which is the sign awaited
        // here.
        app.waitFor("the link dropped") { !it.activity.intent.hasExtra("deeplink") }
        assertNotNull(app.fragment<MyPlanFragment>())
    }

    @Test
    fun aLinkWhoseLastSegmentIsNoIdIsDroppedAndTheTabsStay() {
        // A collector's crash goes to the main thread's handler, which under Robolectric only prints it.
        val crashes = mutableListOf<Throwable>()
        // The main thread's handler is swapped to collect crashes and restored in finally, so
        // other tests keep the default.
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // A trailing slash leaves no id: at a cold start the videos page drops the video link.
            val app = AppLauncher().signIn(server, MEMBER).launch { it.intent.putExtra("deeplink", "videos/details/1/") }.tabsShown()
                .waitFor("the link dropped") { it.fragment<VideoHomepageFragment>() != null && !it.activity.intent.hasExtra("deeplink") }
            // While the app runs: the first coach link makes the home page, which drops it; the second reaches
            // that page's collector, and the video link the videos page's.
            for (link in listOf("coach/3/", "coach/3/", "videos/details/1/")) {
                // Each link is sent while the app runs, then must be removed from the intent with
                // the tabs still shown.
                app.newIntent(Intent(app.activity, MainActivity::class.java).putExtra("deeplink", link))
                app.waitFor("\"$link\" dropped") { !it.activity.intent.hasExtra("deeplink") }.tabsShown()
                // A crash collected during this link fails the test with that exception.
                crashes.firstOrNull()?.let { throw it }
            }
            assertNotNull(app.fragment<VideoHomepageFragment>())
            // No coach page was opened by the id-less coach links.
            assertTrue(app.fragments().none { it is BrideDexFragment })
        } finally {
            main.uncaughtExceptionHandler = handler
        }
    }

    @Test
    fun returnsToHomeLeaveOnePageOnItsStack() {
        val app = AppLauncher().signIn(server, MEMBER).launch().tabsShown()
        val bar = app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!
        // Each round trip leaves home for another tab and comes back.
        for (other in listOf(R.id.navigation_account, R.id.navigation_booking)) {
            bar.selectedItemId = other
            // Waits for the page position to leave 0, so the return to home is a real tab switch.
            app.waitFor("the other tab") { (it.activity as MainActivity).mainViewModel.getPagePosition() != 0 }
            bar.selectedItemId = R.id.navigation_home
            app.waitFor("the home page") { (it.activity as MainActivity).mainViewModel.getPagePosition() == 0 && it.fragment<HomepageFragment>() != null }
        }
        // Two returns to home still leave one entry on its stack, not one more per return.
        assertEquals(1, homeStack(app))
    }

    @Test
    fun aNewPushTokenReachesTheBackEndAndAMessageOpensItsDeeplink() {
        val app = AppLauncher().signIn(server, MEMBER).launch().tabsShown()
        // The messaging service is built and created directly, outside any activity.
        val service = Robolectric.buildService(DrameZaFirebase::class.java).create().get()
        // The token must reach the stub's device list once; single fails on a duplicate or a
        // missing row.
        service.onNewToken("fcm-token-s4")
        val device = stub { st -> st.devices.single { it["registration_token"]?.asString == "fcm-token-s4" } }
        // The device is tied to user id 1, the same id the analytics and rating checks expect for
        // this member.
        assertEquals(1, device["user_id"].asInt)
        service.onMessageReceived(RemoteMessage.Builder("app").setMessageId("m1").addData("title", "New news").addData("deeplink", "news/details/3").build())
        // The message yields one notification, whose tap intent opens MainActivity with the
        // message's deeplink.
        val notification = shadowOf(app.activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals("news/details/3", opens.getStringExtra("deeplink"))
    }

    @Test
    fun aMemberIsAskedForNotifications() {
        val app = AppLauncher().signIn(server, MEMBER).launch()
            .waitFor("the notification prompt") { it.fragment<NotificationRationaleDialog>() != null }
        val prompt = app.fragment<NotificationRationaleDialog>()!!.requireView()
        assertTrue(app.activity.getString(R.string.notification_rationale_title) in textsOf(prompt))
        // Before any answer, the stub user has no pass_device value.
        assertTrue(stub { it.user(MEMBER)["pass_device"] == null })
        // Accepting asks the system for the permission.
        prompt.findViewById<View>(R.id.btn_request_permission)!!.performClick()
        // Idling the main looper runs the work posted by the click before the permission request
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(app.activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun goingToTheBackgroundUploadsTheBufferedEvents() {
        val app = AppLauncher().signIn(server, MEMBER).launch().tabsShown()
        // Robolectric runs no InitializationProvider, so the process lifecycle is moved here as
        // ProcessLifecycleOwner moves it when the app's last activity starts and stops.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Start then stop is what ProcessLifecycleOwner sends when the app's last activity leaves
        // the screen, which triggers the upload.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // AppFinished in the stub's logs marks the upload triggered by going to the background.
        app.waitFor("the upload") { stub { st -> st.logs.any { e -> e["event_type"].asString == "AppFinished" } } }
        val events = stub { st -> st.logs.filter { it["user_id"]?.asInt == 1 }.map { it["event_type"].asString } }
        assertTrue(events.containsAll(listOf("AppLaunch", "AppFinished")))

        // An event logged while an upload is on its way goes with the next upload, and each event
        // goes up once.
        val buffer = (app.activity.application as fr.drameza.memberapp.App).analyticsEventBuffer
        fun count(type: String) = stub { st -> st.logs.count { e -> e["event_type"].asString == type } }
        // The test holds the stub's lock, so the upload carrying FirstSent stalls inside serve;
        // LoggedMeanwhile is then enqueued with false while that upload is in flight.
        synchronized(server.state()) {
            buffer.enqueue(models.request.analytic.MAPAnalyticsEvent(eventType = "FirstSent"), true)
            // A thread blocked in a serve frame is taken as the first upload waiting at the stub.
            app.waitFor("the upload at the stub") { Thread.getAllStackTraces().any { (t, trace) -> t.state == Thread.State.BLOCKED && trace.any { it.methodName == "serve" } } }
            buffer.enqueue(models.request.analytic.MAPAnalyticsEvent(eventType = "LoggedMeanwhile"), false)
        }
        app.waitFor("the first upload") { count("FirstSent") > 0 }
        // SentNext is enqueued with true, and the test waits for it to reach the stub.
        buffer.enqueue(models.request.analytic.MAPAnalyticsEvent(eventType = "SentNext"), true)
        app.waitFor("the next upload") { count("SentNext") > 0 }
        // Each of the three events reaches the stub exactly once: none lost or sent twice.
        assertEquals(listOf(1, 1, 1), listOf(count("FirstSent"), count("LoggedMeanwhile"), count("SentNext")))
    }

    @Test
    fun aServerErrorOnTheUserLoadShowsTheErrorDialog() {
        // Status 500 on the full-info path; finally clears it so other launches load normally.
        server.setFault(FULL_INFO, 500)
        try {
            val app = AppLauncher().signIn(server, MEMBER).launch()
                .waitFor("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            // The latest dialog must show the app's error string.
            assertTrue(app.activity.getString(R.string.error) in textsOf(ShadowDialog.getLatestDialog().window!!.decorView))
            // The window draws again, so the dialog can be seen.
            assertTrue((app.activity as MainActivity).mainViewModel.isInitialized)
        } finally {
            server.setFault(FULL_INFO, null)
        }
    }

    @Test
    fun aDroppedConnectionOnTheUserLoadShowsTheLostConnectionDialog() {
        // -1 makes the stub drop the connection on the full-info path, which the app must answer
        // with its lost-connection sheet.
        server.setFault(FULL_INFO, -1)
        try {
            val app = AppLauncher().signIn(server, MEMBER).launch()
                .waitFor("the lost-connection dialog") { it.fragment<LostConnectionDialog>() != null }
            val sheet = app.fragment<LostConnectionDialog>()!!.requireView()
            assertTrue(app.activity.getString(R.string.lost_connection_title) in textsOf(sheet))
            // The view model still initializes, so the app keeps running behind the sheet.
            assertTrue((app.activity as MainActivity).mainViewModel.isInitialized)
        } finally {
            server.setFault(FULL_INFO, null)
        }
    }

    @Test
    fun aStarRatingOfAPastSessionReachesTheBackEnd() {
        val app = AppLauncher().signIn(server, MEMBER).launch()
            .waitFor("the rating prompt") { it.fragment<SessionRatingDialog>() != null }
        val dialog = app.fragment<SessionRatingDialog>()!!
        // Setting the rating on the bar as a tap would; the dialog sends it and shows its thanks
        // container.
        dialog.binding.ratingBar.rating = 4f
        app.waitFor("the thanks") { dialog.binding.sessionRatingThanksContainer.visibility == View.VISIBLE }
        // Exactly one rateSession request must reach the stub, carrying the 4 stars and user id 1.
        val rating: JsonObject = stub { st -> st.requests.single { it["kind"].asString == "rateSession" } }
        assertEquals(4, rating["rate"].asInt)
        assertEquals(1, rating["user_id"].asInt)
    }
}
