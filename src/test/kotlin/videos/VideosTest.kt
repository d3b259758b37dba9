/*
 * Robolectric tests of the videos tab. Each signs a user in against one stub server shared by the
 * whole class, launches the app, moves through the screens mostly by tapping visible texts, and
 * polls with waitFor until the UI or the server's state matches. Assertions read the server's live
 * user JSON (favourites, seen and rated videos, watched seconds) and its request log, so they
 * check what the app sent as well as what it shows. Playback runs on a fake clock: the helpers
 * idle the main looper in fixed steps while polling. Counters such as watched time are compared
 * with a value read before the action, never with a fixed number.
 */
package videos

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import app.home.VideoHomepageFragment
import app.ui.videos.VideoCategoryFragment
import app.ui.videos2.TimeLimitBottomSheet
import app.ui.videos2.VideoRatingDialog
import app.video.detail.EpisodeDetailModal
import app.video.detail.VideoDetailFragment
import app.video.detail.VideoSeriesDetailFragment
import bridedex.BrideDexFragment
import com.google.android.gms.cast.MediaStatus
import fr.drameza.memberapp.MainActivity
import fr.drameza.memberapp.features.main.videos_training.player.PlayerActivity
import fr.metabolik.memberapp.R
import launch.AppLauncher
import launch.StubServerRule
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
import videos.VideoScreens.card
import videos.VideoScreens.deliverResult
import videos.VideoScreens.openVideos
import videos.VideoScreens.play
import videos.VideoScreens.seriesBadgeShown
import videos.VideoScreens.shownTexts
import videos.VideoScreens.silentAudio
import videos.VideoScreens.tap
import videos.VideoScreens.tapInDialog
import videos.VideoScreens.textsIn
import videos.VideoScreens.withText
import java.time.Duration

/** V1 to V12: the videos tab, from the launcher, signed in, against the stub back end. */
@RunWith(RobolectricTestRunner::class)
class VideosTest {
    companion object {
        const val MARIE = "marie.member@mail.example"
        @get:ClassRule @JvmStatic val stub = StubServerRule()
        /**
         * Read through the rule on each use rather than stored once.
         */
        val server: StubServer get() = stub.server

        @BeforeClass @JvmStatic
        fun startStub() {
            // The stub serves no media of its own: each video's file is a short silent sound.
            for (asset in listOf("001", "002", "003", "004", "011", "012", "013")) {
                // Keys are full request paths, the same string the stub's /media/{dir}/{name}
                // route looks up; seven assets get the same one-second silent WAV.
                server.state().files["/media/video/asset-$asset.mp4"] = silentAudio()
            }
        }
    }

    /**
     * Returns the server's own JSON object for the account, so reads see changes the app's
     * requests made, and v11 can write into it before launching.
     */
    private fun user(email: String = MARIE) = server.state().user(email)

    /**
     * An absent field gives an empty list; for example favorite_videos [1] gives listOf(1).
     */
    private fun ids(email: String, field: String) = user(email).getAsJsonArray(field)?.map { it.asInt } ?: emptyList()

    /**
     * Throws if the homepage fragment is gone or its view is not created, so call it only while
     * the videos homepage is up.
     */
    private fun homeView(app: AppLauncher) = app.fragment<VideoHomepageFragment>()!!.requireView()

    private fun categories(app: AppLauncher) = homeView(app).findViewById<View>(R.id.video_list_categories)!!

    /** The homepage's list [id] once it shows [text]. */
    private fun shownIn(app: AppLauncher, text: String, id: Int = R.id.video_list_categories): View =
        app.waitFor("\"$text\" on the homepage") { withText(homeView(it).findViewById(id)!!, text) != null }.let { homeView(it).findViewById(id)!! }

    /**
     * Titles in adapter order, which is what the sort and filter checks compare; every adapter
     * item must be a Video or the cast throws.
     */
    private fun titles(fragment: VideoCategoryFragment) = fragment.adapter!!.videoItems.map { (it as models.domain.videos_training.Video).title }

    /** Plays the card [title] of the homepage's categories and waits for the player to be ready. */
    private fun playFromHome(app: AppLauncher, title: String): PlayerActivity {
        // Taps the card's small play button; tapping the card itself opens the detail instead (see
        // v5).
        play(shownIn(app, title), title)
        // Each poll advances the main looper 20 ms of fake time so the player's scheduled work
        // runs; the player counts as ready once playedVideos is non-empty.
        app.waitFor("the player ready") { a ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            (a.activity as? PlayerActivity)?.let { it.playedVideos.isNotEmpty() } == true
        }
        // Safe to cast only because waitFor has just seen a PlayerActivity in front.
        return app.activity as PlayerActivity
    }

    /** Lets the test host's clock run until the player reaches the end of its video. */
    private fun playToTheEnd(app: AppLauncher, player: PlayerActivity) {
        // Polls in 200 ms steps of fake time.
        app.waitFor("the end of the video") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The end shows the suggestions overlay, or the player may finish instead; either
            // stops the wait.
            player.binding.overlayFrame.isShown || player.isFinishing
        }
    }

    @Test
    fun v1HomepageShowsTheFeaturedVideoCoachesAndCategories() {
        // The user is loaded and the homepage shows "New this week" before this returns.
        val app = openVideos(server, MARIE)
        val texts = listOf("Full body HIIT", "Alex", "Sam", "New this week", "Series", "Strength", "Mobility week", "Dumbbell basics", "20 min · Medium")
        // containsAll ignores order and position, so this only proves every text is visible
        // somewhere on the homepage.
        app.waitFor("the featured video, coaches and categories") { textsIn(homeView(it)).containsAll(texts) }
        // Films carry no series badge; the series does.
        assertFalse(seriesBadgeShown(categories(app), "Cardio blast"))
        assertTrue(seriesBadgeShown(categories(app), "Mobility week"))
    }

    @Test
    fun v2CategoryShowsAlphabeticallyThenSortsAndFilters() {
        val app = openVideos(server, MARIE)
        // The category's own title on the homepage opens the full category.
        tap(shownIn(app, "New this week"), "New this week")
        // A non-null adapter is the sign that the category's videos have arrived.
        app.waitFor("the category") { it.fragment<VideoCategoryFragment>()?.adapter != null }
        val category = app.fragment<VideoCategoryFragment>()!!
        // The category opens sorted A to Z.
        assertEquals(listOf("Cardio blast", "Evening stretch", "Full body HIIT"), titles(category))
        // Read from resources so the test follows the app's string for the sort option.
        val sort = app.activity.getString(R.string.videos_sort_alphabetical)

        // The sort menu of the toolbar, then "Alphabetical" again: Z to A.
        val toolbar = category.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!
        // The menu item's view exists only once the toolbar has inflated and laid out its menu,
        // which takes looper time.
        app.waitFor("the sort menu") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            toolbar.findViewById<View>(R.id.video_sort_menu_item)?.isShown == true
        }
        toolbar.findViewById<View>(R.id.video_sort_menu_item)!!.performClick()
        // The sort sheet is a dialog, so shownTexts searches the dialogs as well as the activity.
        app.waitFor("the sort sheet") { shownTexts(it.activity).contains(sort) }
        tapInDialog(sort)
        app.waitFor("Z to A") { titles(category) == listOf("Full body HIIT", "Evening stretch", "Cardio blast") }

        // Under 15 minutes keeps the ten-minute stretch only.
        tap(category.requireView(), app.activity.getString(R.string.videos_duration))
        // The string for the shortest duration option, picked from the duration sheet.
        val short = app.activity.getString(R.string.videos_duration_short)
        app.waitFor("the duration sheet") { shownTexts(it.activity).contains(short) }
        tapInDialog(short)
        // Of the three videos, only "Evening stretch" passes the short filter.
        app.waitFor("the short videos") { titles(category) == listOf("Evening stretch") }
        val list = category.requireView().findViewById<RecyclerView>(R.id.video_category_video_list)!!
        // Checks the RecyclerView itself laid out exactly one row, not only that the adapter data
        // changed.
        app.waitFor("one row") { list.childCount == 1 && textsIn(list).contains("Evening stretch") }

        // The level sheet's first item says it is no filter; "All levels" is the level of videos for every level.
        tap(category.requireView(), app.activity.getString(R.string.videos_level))
        val allLevels = app.activity.getString(R.string.video_level_all)
        app.waitFor("the level sheet") { shownTexts(it.activity).contains(allLevels) }
        // Counted across the activity and every shown dialog, so a second "All levels" entry
        // anywhere on screen fails the test.
        assertEquals(1, shownTexts(app.activity).count { it == allLevels })
    }

    @Test
    fun v3FitnessCategoryShowsItsVideos() {
        val app = openVideos(server, MARIE)
        // The homepage's title area opens the fitness category sheet.
        homeView(app).findViewById<View>(R.id.video_title_container)!!.performClick()
        app.waitFor("the category sheet") { shownTexts(it.activity).contains("Cardio") }
        tapInDialog("Cardio")
        app.waitFor("the fitness category") { it.fragment<VideoCategoryFragment>()?.adapter != null }
        val category = app.fragment<VideoCategoryFragment>()!!
        // Only two of the videos belong to Cardio, listed A to Z.
        assertEquals(listOf("Cardio blast", "Full body HIIT"), titles(category))
        app.waitFor("its title") { textsIn(category.requireView()).contains("Cardio") }
    }

    @Test
    fun v4FavouritesListThenRemoveAndAddAgain() {
        val app = openVideos(server, MARIE)
        // Precondition from the stub's data: video 1 is Marie's only favourite.
        assertEquals(listOf(1), ids(MARIE, "favorite_videos"))
        // The favourites list, from the homepage's bookmarks.
        imageButtonIn(homeView(app).findViewById(R.id.video_bookmarks)!!)!!.performClick()
        // Waits until the favourites category has loaded and lists only that video.
        app.waitFor("the favourites") { a -> a.fragment<VideoCategoryFragment>()?.adapter?.let { titles(a.fragment()!!) == listOf("Full body HIIT") } == true }

        // Its detail shows it bookmarked: a tap removes it, another adds it back.
        tap(app.fragment<VideoCategoryFragment>()!!.requireView(), "Full body HIIT")
        app.waitFor("the detail") { it.fragment<VideoDetailFragment>()?.view != null }
        // The same view toggles: each click flips the favourite, as the waits below show.
        val bookmark = app.fragment<VideoDetailFragment>()!!.requireView().findViewById<View>(R.id.video_bookmark_add)!!
        bookmark.performClick()
        // Waits on the server's state, not the UI, so the request must have reached the stub.
        app.waitFor("the favourite removed") { ids(MARIE, "favorite_videos").isEmpty() }
        // The confirmation text is the resource string formatted with the video's title.
        assertTrue(shownTexts(app.activity).contains(app.activity.getString(R.string.video_favorite_removed, "Full body HIIT")))
        bookmark.performClick()
        app.waitFor("the favourite added") { ids(MARIE, "favorite_videos") == listOf(1) }
    }

    @Test
    fun v5CardOpensItsDetail() {
        val app = openVideos(server, MARIE)
        // The tap lands on the title and climbs to the clickable card, which opens the detail
        // rather than playing.
        tap(shownIn(app, "Cardio blast"), "Cardio blast")
        app.waitFor("the detail") { a -> a.fragment<VideoDetailFragment>()?.view?.let { textsIn(it).contains("Short and intense.") } == true }
        assertTrue(textsIn(app.fragment<VideoDetailFragment>()!!.requireView()).contains("Cardio blast"))
        // Back comes to the homepage of the tab.
        (app.activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        app.waitFor("the homepage again") { it.fragment<VideoDetailFragment>() == null && it.fragment<VideoHomepageFragment>() != null }
    }

    @Test
    fun v6SeriesCardOpensItsEpisodesAndAnEpisode() {
        val app = openVideos(server, MARIE)
        // A series card opens its series detail with the episode list.
        tap(shownIn(app, "Mobility week"), "Mobility week")
        val episodes = listOf("Episode 1 · Day 1: hips", "Episode 2 · Day 2: shoulders", "Episode 3 · Day 3: spine")
        app.waitFor("the episodes") { a -> a.fragment<VideoSeriesDetailFragment>()?.view?.let { textsIn(it).containsAll(episodes) } == true }
        // Opens the second episode's modal.
        tap(app.fragment<VideoSeriesDetailFragment>()!!.requireView(), episodes[1])
        // Matched as a substring because the modal shows the title with more around it.
        app.waitFor("the episode") { a -> a.fragment<EpisodeDetailModal>()?.view?.let { textsIn(it).any { t -> t.contains("Day 2: shoulders") } } == true }
        assertTrue(textsIn(app.fragment<EpisodeDetailModal>()!!.requireView()).contains("30-50 kcal"))
    }

    @Test
    fun v6AnEpisodeLinkOpensItsSeriesWhoseOtherEpisodesShowThatSeries() {
        // The deeplink extra is set on the launch intent before the activity starts; per the
        // test's name it names an episode.
        val app = AppLauncher().signIn(server, MARIE).launch { it.intent.putExtra("deeplink", "videos/details/12") }
        // The link must open both the episode's modal and its series underneath.
        app.waitFor("the linked episode over its series") { a -> a.fragment<EpisodeDetailModal>() != null && a.fragment<VideoSeriesDetailFragment>()?.view?.let { textsIn(it).contains("Episode 3 · Day 3: spine") } == true }
        app.fragment<EpisodeDetailModal>()!!.dismiss()
        // Dismissal is asynchronous, so the test waits for the modal to be gone before tapping the
        // series.
        app.waitFor("the series alone") { it.fragment<EpisodeDetailModal>() == null }
        tap(app.fragment<VideoSeriesDetailFragment>()!!.requireView(), "Episode 3 · Day 3: spine")
        // The newly opened episode must also show its series' title.
        app.waitFor("the other episode, under its series") { a -> a.fragment<EpisodeDetailModal>()?.view?.let { v -> textsIn(v).any { it.contains("Day 3: spine") } && textsIn(v).contains("Mobility week") } == true }
    }

    @Test
    fun v7PlayingSendsTheWatchedTime() {
        val app = openVideos(server, MARIE)
        // Read before playing, because earlier plays may already have raised it.
        val before = user().get("total_watched_time_seconds").asInt
        val player = playFromHome(app, "Evening stretch")
        // The stub marks a video seen as soon as it is asked to play it, before any watching.
        assertTrue(ids(MARIE, "seen_videos").contains(3))
        playToTheEnd(app, player)
        // Only an increase is required; the exact seconds depend on the fake clock.
        app.waitFor("the watched time") { user().get("total_watched_time_seconds").asInt > before }
    }

    @Test
    fun v8SuggestionPlaysAndBringsItsOwn() {
        val app = openVideos(server, MARIE)
        // The same PlayerActivity stays in front for every play in this test.
        val player = playFromHome(app, "Dumbbell basics")
        playToTheEnd(app, player)
        assertEquals("Full body HIIT", player.similarLessonVideo!!.title)
        // Clicking a suggestion plays it in place, so player.video changes while the activity
        // stays the same.
        player.findViewById<View>(R.id.player_similar_video)!!.performClick()
        // Video 1, the favourite from v4, becomes current and brings its own similar suggestion.
        app.waitFor("the suggestion's own suggestions") { player.video!!.id == 1 && player.similarLessonVideo?.title == "Cardio blast" }
        assertTrue(ids(MARIE, "seen_videos").contains(1))
        playToTheEnd(app, player)
        assertTrue(player.binding.overlayFrame.isShown)

        // The stretching suggestion, whose similar session is a series: the series plays its episode.
        assertEquals("Evening stretch", player.stretchingVideo!!.title)
        // The stretching suggestion, shown next to the similar one on the end overlay.
        player.findViewById<View>(R.id.player_stretching_video)!!.performClick()
        app.waitFor("the stretch playing, with its suggestions") {
            // The overlay must hide again once the new video starts.
            player.video!!.id == 3 && !player.binding.overlayFrame.isShown && player.similarLessonVideo?.title == "Mobility week"
        }
        playToTheEnd(app, player)
        // Here the similar suggestion is the series "Mobility week".
        player.findViewById<View>(R.id.player_similar_video)!!.performClick()
        app.waitFor("the series' episode and its next one") {
            // Playing a series plays one of its episodes, id 11, and the next episode becomes the
            // suggestion.
            player.video!!.id == 11 && !player.binding.overlayFrame.isShown && player.similarLessonVideo?.title == "Day 2: shoulders"
        }
        assertTrue(ids(MARIE, "seen_videos").contains(11))
    }

    @Test
    fun v9CastSessionLoadsThePlayingVideo() {
        val app = openVideos(server, MARIE)
        val before = user().get("total_watched_time_seconds").asInt
        val player = playFromHome(app, "Evening stretch")
        // The Cast button on the player's toolbar
        assertTrue(player.binding.toolbar.menu.findItem(R.id.media_route_menu_item)!!.isVisible)
        val client = RecordingMediaClient()
        // Starts the session by calling the player's listener directly, with a session whose
        // client records loads.
        player.castSessionListener.onSessionStarted(RecordingCastSession(player, client), "session-1")
        // The receiver must be asked to load the same URL the local player uses.
        assertEquals(player.videoUrl, client.loaded!!.mediaInfo!!.contentId)
        assertTrue(shownTexts(player).contains(player.getString(R.string.player_chromecast_message)))

        // The receiver plays 90 seconds and stops: the span is recorded and the suggestions show.
        client.report(MediaStatus.PLAYER_STATE_IDLE, 90_000)
        // 90,000 ms is 90 s; the check accepts 89 or more, so a span recorded one second short
        // still passes.
        app.waitFor("the remote watched time") { user().get("total_watched_time_seconds").asInt >= before + 89 }
        app.waitFor("the suggestions") { player.binding.overlayFrame.isShown }
    }

    @Test
    fun v10RatingReachesTheStub() {
        val app = openVideos(server, MARIE)
        // Kept now, because app.activity becomes the player once it opens.
        val main = app.activity
        val player = playFromHome(app, "Evening stretch")
        // The back key reaches the player's onBackPressed.
        player.onBackPressed()
        assertTrue(player.isFinishing)
        // Hands the player's result to MainActivity by hand, which is what opens the rating sheet.
        deliverResult(player, main, player.intent)
        app.waitFor("the rating sheet") { rating(main)?.view != null }
        assertTrue(textsIn(rating(main)!!.requireView()).containsAll(listOf("Rate this video", "Evening stretch")))
        val bar = rating(main)!!.requireView().findViewById<RatingBar>(R.id.video_rating_bar)!!
        // Calls the listener itself with fromUser true, as a user moving the bar would.
        bar.onRatingBarChangeListener.onRatingChanged(bar, 4f, true)
        app.waitFor("the rating") { ids(MARIE, "rated_videos").contains(3) }
        // The stub logs each rating request; this checks the rate sent was 4.
        assertTrue(server.state().requests.any { it.get("kind").asString == "rateVideo" && it.get("rate").asInt == 4 })
    }

    private fun rating(main: Activity): VideoRatingDialog? =
        (main as MainActivity).supportFragmentManager.fragments.flatMap { allFragments(it) }.filterIsInstance<VideoRatingDialog>().firstOrNull()

    /**
     * Depth-first, including v itself; null when the subtree holds no ImageButton.
     */
    private fun imageButtonIn(v: View): View? = if (v is android.widget.ImageButton) v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { imageButtonIn(g.getChildAt(it)) } }

    private fun allFragments(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> =
        listOf(f) + (if (f.isAdded) f.childFragmentManager.fragments.flatMap { allFragments(it) } else emptyList())

    @Test
    fun v11UserOverTheLimitGetsTheLimitSheet() {
        val nina = "nina.registered@mail.example"
        // 3600 watched seconds is 60 minutes, written into the stub before sign-in so the play
        // request is measured against it.
        user(nina).addProperty("total_watched_time_seconds", 3600)
        val app = openVideos(server, nina)
        play(shownIn(app, "Evening stretch"), "Evening stretch")
        // The limit sheet must show 0.
        app.waitFor("the limit sheet") { a -> a.fragment<TimeLimitBottomSheet>()?.view?.let { textsIn(it).contains("0") } == true }
        // The player never opened; the app stays on MainActivity.
        assertTrue(app.activity is MainActivity)
        // A refused play is not marked seen.
        assertFalse(ids(nina, "seen_videos").contains(3))
    }

    @Test
    fun v12CoachShowsTheirVideos() {
        val app = openVideos(server, MARIE)
        // Alex is looked for in the coaches list, not in the categories.
        tap(shownIn(app, "Alex", R.id.video_list_coaches), "Alex")
        app.waitFor("the coach's videos") { a ->
            a.fragment<BrideDexFragment>()?.view?.let { textsIn(it).containsAll(listOf("Full body HIIT", "Dumbbell basics")) } == true
        }
        val coach = app.fragment<BrideDexFragment>()!!.requireView()
        // Films carry no series badge on the coach's list either.
        assertFalse(seriesBadgeShown(coach, "Dumbbell basics"))
        assertTrue(textsIn(coach).contains("25 min · Easy"))
    }
}
