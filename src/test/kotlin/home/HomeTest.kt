/*
 * Drives the signed-in home tab end to end under Robolectric against one stub server shared by the
 * whole class. Each test launches the app through AppLauncher, waits on the looper until a screen
 * shows, taps views, then checks both the screen and the stub's recorded state. The private
 * helpers build on one another: home signs in and waits for the home page, clickOnHome waits for a
 * text before tapping it, allNews opens the news list, and openNews scrolls that list to a title
 * and opens it. Because the stub lives across tests, tests that change likes, follows or
 * favourites undo them before they end.
 */
package home

import allcoaches.ui.AllCoachesFragment
import android.os.Looper
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.ui.RegisterPlanFragment
import app.evmetix.ClubDetailFragment
import app.evmetix.FindClubsDialog
import app.news2.NewsDetailFragment
import app.news2.NewsListFragment
import app.tracking.FreemiumTrackingFragment
import app.ui.hilt.RequestSessionFragment
import app.ui.hilt.RequestSuccessFragment
import bridedex.BrideDexFragment
import common_ui.business_components.home.FavoriteButton
import fr.drameza.memberapp.features.main.videos_training.player.PlayerActivity
import fr.metabolik.memberapp.R
import homepage.HomepageFragment
import java.time.Duration
import launch.AppLauncher
import launch.StubServerRule
import models.domain.home.News
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import videos.VideoScreens

/** The home tab's jobs (H1–H12), from the launcher, signed in, against the stub back end. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        const val MARIE = "marie.member@mail.example"
        const val NINA = "nina.registered@mail.example"
        @get:ClassRule @JvmStatic val stub = StubServerRule()
        val server: StubServer get() = stub.server

        @BeforeClass @JvmStatic
        fun media() {
            // The stub serves no media of its own: the linked series' episodes are short silent sounds.
            for (asset in listOf("011", "012", "013")) server.state().files["/media/video/asset-$asset.mp4"] = VideoScreens.silentAudio()
        }
    }

    // Notifications are already allowed, so the news detail asks nothing.
    private fun home(email: String = MARIE) = AppLauncher().signIn(server, email).allowNotifications().launch()
        .waitFor("the home page") { it.fragment<HomepageFragment>()?.view?.textView("See all the news") != null }

    /**
     * Throws when no HomepageFragment is resumed, since fragment() only returns resumed fragments.
     */
    private fun AppLauncher.homeView() = fragment<HomepageFragment>()!!.requireView()

    /** Clicks [text] on the home page once its section has arrived. */
    private fun AppLauncher.clickOnHome(text: String) =
        waitFor("\"$text\" on the home page") { homeView().textView(text) != null }.homeView().clickText(text)

    /**
     * Taps "See all the news" and waits until the list has laid out at least one row, treating a
     * missing fragment or list as zero rows. It then looks the list up again from the fragment and
     * returns it.
     */
    private fun AppLauncher.allNews(): RecyclerView {
        clickOnHome("See all the news")
        waitFor("all the news") { it.fragment<NewsListFragment>()?.requireView()?.shownOf<RecyclerView>()?.firstOrNull()?.childCount ?: 0 > 0 }
        return fragment<NewsListFragment>()!!.requireView().shownOf<RecyclerView>().first()
    }

    /** Opens the news titled [title] from the list of all the news. */
    private fun AppLauncher.openNews(title: String): NewsDetailFragment {
        val list = allNews()
        // rowWith only searches rows that are currently laid out, so the list is first scrolled to
        // the adapter position of the item with this title. Every adapter item up to the match is
        // cast to News.
        list.scrollToPosition(fragment<NewsListFragment>()!!.adapter.items.indexOfFirst { (it as News).title == title })
        waitFor("the row of \"$title\"") { list.rowWith(title) != null }
        list.rowWith(title)!!.performClick()
        return waitFor("the news \"$title\"") { it.fragment<NewsDetailFragment>() != null }.fragment<NewsDetailFragment>()!!
    }

    /**
     * The seed's home page counts as complete only once every listed text shows. "9" is the
     * featured news' like count, which includes the MARIE account's own like; that like is checked
     * afterwards on the stub as news 1.
     */
    @Test
    fun homePageShowsTheSectionsOfTheSeed() {
        // Featured news with its likes (Marie's own included), the news carousel, the coach to
        // follow (the first she doesn't follow) with his motto, the ambassador coaches, the training
        // experience of a member, the featured video and the video lessons.
        val texts = listOf("New cycling studio", "9", "Meet coach Alex", "Sam", "Move well.", "Lou",
                "A coached session to start well", "Full body HIIT", "Evening stretch")
        home().waitFor("the sections of the seed") { it.homeView().texts().containsAll(texts) }
        assertTrue(server.ids(MARIE, "liked_news").contains(1))
    }

    @Test
    fun newsWithAClubAndALinkedVideoShowsBothAndPlaysIt() {
        val app = home()
        // main is kept because waitFor switches app.activity to each newly started activity, and
        // the rating sheet later shows in this main screen, not in the player.
        val main = app.activity
        val detail = app.openNews("Stretching series online").screen()
        app.waitFor("the linked video and the club") {
            detail.shown<android.view.View>(R.id.video_card) != null && detail.texts().containsAll(listOf("Mobility week", "Riverside"))
        }
        // The series plays its first episode; back from the player, the home tab asks for a rating.
        detail.need<android.view.View>(R.id.video_card).performClick()
        // Each poll also advances the paused main looper's clock by 20 ms, so work the player
        // posts with a delay gets to run. The wait passes once the player holds video 11 and has
        // recorded at least one played video.
        app.waitFor("the episode playing") { a ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            (a.activity as? PlayerActivity)?.let { it.video?.id == 11 && it.playedVideos.isNotEmpty() } == true
        }
        val player = app.activity as PlayerActivity
        // Back is pressed on the player, then its result is handed to main by hand, using the
        // player's own start intent.
        player.onBackPressed()
        VideoScreens.deliverResult(player, main, player.intent)
        app.waitFor("the rating sheet") { VideoScreens.shownTexts(main).containsAll(listOf("Rate this video", "Day 1: hips")) }
    }

    @Test
    fun likeAndUnlikeInTheNewsListChangeTheCountAndTheStub() {
        // The like count of "Meet coach Alex" starts at 15 in the seed. One tap must add news 3 to
        // liked_news and show 16; a second tap must undo both and leave the toggle unchecked.
        // likes() and count() look the row up again on every call, so they read whatever view the
        // list has bound after each update.
        val app = home()
        val list = app.allNews()
        fun likes() = list.rowWith("Meet coach Alex")!!.shownOf<FavoriteButton>().single()
        fun count() = likes().need<TextView>(R.id.favorite_button_likes).text.toString()
        assertEquals("15", count())
        likes().need<CompoundButton>(R.id.favorite_button_like_toggle).performClick()
        app.waitFor("the like on the stub") { server.ids(MARIE, "liked_news").contains(3) && count() == "16" }
        likes().need<CompoundButton>(R.id.favorite_button_like_toggle).performClick()
        app.waitFor("the unlike on the stub") { !server.ids(MARIE, "liked_news").contains(3) && count() == "15" }
        assertFalse(likes().need<CompoundButton>(R.id.favorite_button_like_toggle).isChecked)
    }

    @Test
    fun allNewsIsStillFullAfterBackFromANews() {
        val app = home()
        // With the network cut the list shows the lost-connection sheet; with it back, Retry loads the list.
        val myNews = "/api/v1/user/news/myNews"
        // The fault is cleared in finally, so the shared stub serves the endpoint again even if
        // the wait fails, and Retry then loads normally.
        server.setFault(myNews, -1)
        try {
            app.clickOnHome("See all the news")
            app.waitFor("the lost-connection sheet") { it.fragment<app.screens.LostConnectionDialog>() != null }
        } finally {
            server.setFault(myNews, null)
        }
        app.fragment<app.screens.LostConnectionDialog>()!!.requireView().need<android.view.View>(R.id.btn_retry).performClick()
        // Retry must load all four seed news.
        app.waitFor("the list after Retry") { it.fragment<NewsListFragment>()?.adapter?.itemCount == 4 }
        // Back goes from the list to the home page, then openNews reopens the list and a news in
        // it. Back from that news must show the list again with all four items.
        app.back()
        app.openNews("Meet coach Alex")
        app.back()
        app.waitFor("the list again") {
            it.fragment<NewsListFragment>()?.requireView()?.shownOf<RecyclerView>()?.firstOrNull()?.rowWith("Meet coach Alex") != null
        }
        assertEquals(4, app.fragment<NewsListFragment>()!!.adapter.itemCount)
    }

    @Test
    fun discoveryRequestWithAnotherClubReachesTheStub() {
        // The NINA account's request sheet starts on "Hillside". The test swaps it for Harbour
        // through the club chooser, then sends a request for Monday morning.
        val app = home(NINA)
        app.clickOnHome("Discover")
        app.waitFor("the request sheet") { it.fragment<RequestSessionFragment>()?.screen()?.textView("Hillside") != null }
        val sheet = app.fragment<RequestSessionFragment>()!!.screen()
        sheet.need<android.view.View>(R.id.edt_club).performClick()
        app.waitFor("the club chooser") { it.fragment<FindClubsDialog>() != null }
        val chooser = app.fragment<FindClubsDialog>()!!.screen()
        // Typing into the search field filters the chooser, and the wait covers the results
        // arriving.
        chooser.need<TextView>(R.id.edt_search_club).text = "Harbour"
        app.waitFor("Harbour in the chooser") { chooser.need<RecyclerView>(R.id.recycler_clubs).rowWith("Harbour") != null }
        chooser.need<RecyclerView>(R.id.recycler_clubs).rowWith("Harbour")!!
            .need<android.view.View>(R.id.club_card_unselected_button).performClick()
        app.waitFor("Harbour in the request") { sheet.need<TextView>(R.id.edt_club).text.toString() == "Harbour" }
        app.fragment<FindClubsDialog>()!!.dismiss()
        sheet.need<android.view.View>(R.id.select_mon).performClick()
        sheet.need<android.view.View>(R.id.type_morning).performClick()
        // The request button is only waited on after club, day and time of day are set.
        app.waitFor("the request button") { sheet.need<android.view.View>(R.id.btn_request_session).isEnabled }
        sheet.need<android.view.View>(R.id.btn_request_session).performClick()
        app.waitFor("the request sent") { it.fragment<RequestSuccessFragment>() != null }
        // single() fails if the stub has recorded more than one request by this point. Club 3 is
        // the stub's id for Harbour, the same id the favourite test checks.
        val request = server.state().requests.single()
        assertEquals("SD", request.get("kind").asString)
        assertEquals(3, request.get("club_id").asInt)
    }

    @Test
    fun allCoachesListsTheAmbassadorsAndARowOpensItsCoach() {
        val app = home()
        app.clickOnHome("All coaches")
        // rowWith only sees laid-out rows, so both Lou and Alex must be on screen. The wait on Lou
        // covers the list's load.
        app.waitFor("the ambassadors") { it.fragment<AllCoachesFragment>()?.requireView()?.shownOf<RecyclerView>()?.firstOrNull()?.rowWith("Lou") != null }
        val list = app.fragment<AllCoachesFragment>()!!.requireView().shownOf<RecyclerView>().first()
        assertTrue(list.rowWith("Alex") != null)
        list.rowWith("Alex")!!.performClick()
        app.waitFor("Alex's page") { it.fragment<BrideDexFragment>()?.screen()?.textView("Alex") != null }
    }

    @Test
    fun followAndUnfollowACoachChangeTheCountAndTheStub() {
        val app = home()
        app.clickOnHome("Alex")
        // Alex is already followed in the seed, so the page must show "Following" and a checked
        // toggle before the test unfollows and refollows.
        app.waitFor("Alex's page") { it.fragment<BrideDexFragment>()?.screen()?.textView("Following") != null }
        val page = app.fragment<BrideDexFragment>()!!.screen()
        // The toggle is the single Checkable shown under follow_toggle, and single() fails when
        // there is none or more than one. It is looked up again on each call.
        fun toggle() = page.need<android.view.View>(R.id.follow_toggle).shownViews().filterIsInstance<android.widget.Checkable>().single() as android.view.View
        fun followers() = page.need<TextView>(R.id.tv_followers).text.toString().toInt()
        val before = followers()
        assertTrue((toggle() as android.widget.Checkable).isChecked)
        toggle().performClick()
        // Unfollowing must remove coach 1 from followed_coachs and lower the follower count by
        // one. Following again restores both, leaving the seed as it was.
        app.waitFor("the unfollow on the stub") { !server.ids(MARIE, "followed_coachs").contains(1) && followers() == before - 1 }
        toggle().performClick()
        app.waitFor("the follow on the stub") { server.ids(MARIE, "followed_coachs").contains(1) && followers() == before }
    }

    @Test
    fun favouriteToggleOfANewsClubReachesTheStub() {
        val app = home()
        // This news' detail shows its club, Harbour; tapping it opens the club sheet, where the
        // favourite starts unchecked.
        val detail = app.openNews("New cycling studio").screen()
        app.waitFor("the news' club") { detail.textView("Harbour") != null }
        detail.clickText("Harbour")
        app.waitFor("Harbour's sheet") { it.fragment<ClubDetailFragment>() != null }
        val sheet = app.fragment<ClubDetailFragment>()!!.screen()
        val favourite = sheet.need<CompoundButton>(R.id.club_card_favorite_button)
        assertFalse(favourite.isChecked)
        favourite.performClick()
        // The stub write and the toggle's checked state are waited for separately. The second tap
        // removes club 3 again, so the shared stub ends as seeded.
        app.waitFor("the favourite on the stub") { server.ids(MARIE, "favorite_clubs").contains(3) }
        app.waitFor("the toggle") { favourite.isChecked }
        favourite.performClick()
        app.waitFor("the removal on the stub") { !server.ids(MARIE, "favorite_clubs").contains(3) }
    }

    @Test
    fun trackingSheetShowsTheDatesAndItsSubscribeOpensThePlans() {
        val app = home(NINA)
        // Tab index 3 is the account tab, where the tracking card shows for the NINA account.
        app.tab(3)
        app.waitFor("the tracking card") { it.activity.findViewById<android.view.View>(R.id.card_tracking)?.isShown == true }
        app.activity.need<android.view.View>(R.id.card_tracking).performClick()
        app.waitFor("the tracking sheet") { it.fragment<FreemiumTrackingFragment>() != null }
        val sheet = app.fragment<FreemiumTrackingFragment>()!!.screen()
        // The shown texts are passed as the failure message, so a miss prints what the sheet held.
        assertTrue(sheet.texts().toString(), sheet.texts().containsAll(listOf("2026-11-20", "2026-12-20")))
        sheet.need<android.view.View>(R.id.btn_subscribe).performClick()
        app.waitFor("the plans") { it.fragment<RegisterPlanFragment>() != null }
    }
}
