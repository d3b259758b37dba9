/*
 * Drives the booking tab end to end. Each test signs in through the launcher against one stub back
 * end shared by the whole class and taps real views. It then polls with waitFor until the stub's
 * recorded state (bookings, favourite clubs, the last slot search, session counts, group requests)
 * and the app's own view models agree. The helpers read the stub under its lock, derive slot ids
 * from a template and a day offset, and reach list rows by laying RecyclerViews out. Tests that
 * change shared stub data put it back in finally, since later tests in the class read the same
 * state.
 */
package booking

import android.content.DialogInterface
import android.location.Location
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.booking.sessionfilter.SessionFilterDialog
import app.booking.view.MyBookingFragment
import app.evmetix.FindClubsDialog
import app.filter.FilterLocationDialog
import app.ui.clubs.FavoriteClubFilterFragment
import booking.flow.SessionDetailFragment
import bridedex.BrideDexFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import fr.metabolik.memberapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer
import java.lang.reflect.Proxy
import java.time.LocalDate
import launch.AppLauncher
import launch.StubServerRule

/** The booking tab's jobs (B1 to B10), signed in from the launcher against the stub back end. */
@RunWith(RobolectricTestRunner::class)
class BookingTest {
    companion object {
        /**
         * JUnit 4 wants class rules static, hence the JVM static getter; one stub server then
         * lives for the whole class and its state carries over between tests.
         */
        @get:ClassRule @JvmStatic val stub = StubServerRule()
        val server: StubServer get() = stub.server
        const val MARIE = "marie.member@mail.example"
    }

    /**
     * Every day a test picks is an offset from this, and that offset is also the day part of
     * slotId.
     */
    private val today = LocalDate.now()

    /** Notifications are allowed, so a booking doesn't open the system's permission screen. */
    @org.junit.Before
    fun allowNotifications() {
        org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    }
    private fun marieId() = server.state().user(MARIE)["user_id"].asInt
    /** Reads the stub's state as its request handlers change it, under its lock. */
    private fun <T> stub(read: (stubs.StubState) -> T): T = synchronized(server.state()) { read(server.state()) }
    /**
     * Gives the stub's raw JSON booking of the signed-in member for that slot, or null; the tests
     * read status 0 after a booking and 1 after joining a waiting list.
     */
    private fun bookingOf(slotId: Int) = stub { st -> st.bookings.firstOrNull { it["user_id"].asInt == marieId() && it["slot_id"].asInt == slotId } }
    /** The stub's id of a slot of template [template], [days] from today. */
    private fun slotId(template: Int, days: Int) = template * 100 + days + 1
    /**
     * Null until the stub has seen a slot search; tests compare it by reference (!==) to tell that
     * a newer search has arrived.
     */
    private fun search() = server.state().lastSlotSearch
    /**
     * Throws on a null search, so callers that can run before the first search go through
     * search()?.let.
     */
    private fun ints(key: String) = search()!!.getAsJsonArray(key).map { it.asInt }

    private fun AppLauncher.rowOf(slotId: Int): View {
        // Gives -1 when the slot is not listed, so every caller first waits for the slot to
        // appear.
        val position = sessions().sessionAdapter.items.indexOfFirst { (it as? models.domain.booking.BookingSlot)?.id == slotId }
        return sessions().binding.sessionList.holderAt(position).itemView
    }

    /** Whether the app holds a booking (or waiting-list entry) of [slotId]. */
    private fun AppLauncher.booked(slotId: Int) = (activity as fr.drameza.memberapp.MainActivity).bookingViewModel.myBookings.any { it.slotId == slotId }

    /**
     * Row layouts carry either the regular or the small variant of a button; the first id that has
     * a view wins, and firstNotNullOf throws if none is found.
     */
    private fun View.bookingButton(vararg ids: Int): View = ids.toList().firstNotNullOf { findViewById<View>(it) }

    /**
     * Presses the positive button of the dialog shown last; the cast fails if that dialog is not
     * an AlertDialog.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun anotherDayShowsThatDaysSessions() {
        val day = today.plusDays(2)
        val app = openBookingTab(server).pickDay(day)
        app.waitFor("the sessions of $day") {
            // The stub's search must carry the ISO date of the picked day and every listed slot
            // must start on it, so a list left over from today does not pass.
            search()?.get("date")?.asString == day.toString() && it.listedSlots().isNotEmpty() && it.listedSlots().all { s -> s.startAt!!.toString("yyyy-MM-dd") == day.toString() }
        }
    }

    @Test
    fun myBookingsShowAsBadgeAndDays() {
        val app = openBookingTab(server).settle()
        // My bookings are the ones whose session has not ended.
        val count = stub { st ->
            st.bookings.count {
                val slot = st.slots[it["slot_id"].asInt]!!
                // Duration is in minutes, so × 60_000 turns it into milliseconds: a 45-minute
                // session starting at t still counts until t + 2,700,000.
                it["user_id"].asInt == marieId() && slot["start"].asLong + slot["duration"].asLong * 60_000 > System.currentTimeMillis()
            }
        }
        // The badge must show the same count as the stub, found by its text inside the button.
        app.waitFor("the bookings badge") { findText(it.sessions().binding.myBookingButton, count.toString())?.isShown == true }
        // Rereads the picker's pages on each call because the marks change while the test waits;
        // the wait below advances the looper 200 ms per poll so the delayed marking can run.
        fun days() = app.sessions().binding.sessionDatePicker.viewPagerAdapter.items.flatMap { (it as app.datepicker.DatePickerFragment).dates!! }
        // The days are marked a second after the bookings arrive.
        app.waitFor("tomorrow's dot") { it.settle(200); days().first { d -> d.date == dayKey(today.plusDays(1)) }.isDateBooked }
        // The test expects the stub to hold no booking of this member three days out.
        assertFalse(days().first { it.date == dayKey(today.plusDays(3)) }.isDateBooked)
    }

    @Test
    fun bookJoinTheWaitingListAndCancelFromTheList() {
        val app = openBookingTab(server).pickDay(today.plusDays(1))
        app.waitFor("tomorrow's sessions") { it.listedSlots().any { s -> s.id == slotId(3, 1) } }
        // Template 3 tomorrow shows the default button, so one tap books it.
        app.rowOf(slotId(3, 1)).bookingButton(R.id.booking_default_button, R.id.booking_small_default_button).performClick()
        app.waitFor("the booking") { bookingOf(slotId(3, 1))?.get("status")?.asInt == 0 && it.booked(slotId(3, 1)) }
        // Template 6 tomorrow is full, so its full-button variant puts the member on the waiting
        // list.
        app.rowOf(slotId(6, 1)).bookingButton(R.id.booking_full_button, R.id.booking_small_full_button).performClick()
        app.waitFor("the waiting list") { bookingOf(slotId(6, 1))?.get("status")?.asInt == 1 && it.booked(slotId(6, 1)) }
        // Settling first lets the row rebind after the booking, which swaps its default button for
        // the cancel one.
        app.settle().rowOf(slotId(3, 1)).bookingButton(R.id.booking_cancel_button, R.id.booking_small_cancel_button).performClick()
        // The confirmation dialog shows only after the looper runs, so confirm() reads it next.
        app.settle()
        confirm()
        // Both sides must drop the booking: the stub's record and the view model's list.
        app.waitFor("the cancellation") { bookingOf(slotId(3, 1)) == null && !it.booked(slotId(3, 1)) }
    }

    @Test
    fun bookFromTheSessionDetailAndGoBack() {
        val app = openBookingTab(server).pickDay(today.plusDays(2))
        app.waitFor("the sessions") { it.listedSlots().any { s -> s.id == slotId(1, 2) } }
        // Tapping the row itself, not its button, opens the session detail.
        app.rowOf(slotId(1, 2)).performClick()
        app.waitFor("the session detail") { it.fragment<SessionDetailFragment>() != null }
        // The detail screen's floating button holds the same button variants as a list row.
        app.activity.requireViewById<View>(R.id.floating_booking_button).bookingButton(R.id.booking_default_button, R.id.booking_small_default_button).performClick()
        app.waitFor("the booking") { bookingOf(slotId(1, 2)) != null && it.booked(slotId(1, 2)) }
        app.settle()
        (app.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.waitFor("the list again") { it.fragment<app.booking.SessionsFragment>() != null }.settle()
        assertNotNull(app.sessions().view)
    }

    @Test
    fun myBookingsListsTheBookingsAndATapOpensTheDetail() {
        val app = openBookingTab(server)
        // The badge icon inside the my-bookings button is the view whose tap opens the list.
        app.sessions().binding.myBookingButton.requireViewById<View>(R.id.img_icon_badge)!!.performClick()
        app.waitFor("my bookings") { it.fragment<MyBookingFragment>() != null }.settle()
        val screen = app.fragment<MyBookingFragment>()!!
        // Slot 102 (template 1, tomorrow) is expected among the member's bookings in the stub's
        // data.
        val booked = slotId(1, 1)
        val list = screen.view!!.requireViewById<RecyclerView>(R.id.session_booked_list)
        app.waitFor("the booked session") { screen.bookedSessionAdapter.items.any { (it as? models.domain.booking.BookingSlot)?.id == booked } }
        val position = screen.bookedSessionAdapter.items.indexOfFirst { (it as? models.domain.booking.BookingSlot)?.id == booked }
        list.holderAt(position).itemView.performClick()
        app.waitFor("the session detail") { it.fragment<SessionDetailFragment>() != null }
        // Opening the detail from my bookings must leave the booking in place on the stub.
        assertNotNull(bookingOf(booked))
    }

    @Test
    fun applyingTwoClubsFiltersTheList() {
        // This is the stub's live array, so the add below changes what its handlers return.
        val favourites = server.state().user(MARIE).getAsJsonArray("favorite_clubs")
        // Club 3 joins the favourites for this test only; the finally block takes it out again.
        stub { favourites.add(3) }
        try {
            val app = openBookingTab(server).pickDay(today.plusDays(1))
            // The search must now name clubs 1, 2 and 3, where 3 is the one just added.
            app.waitFor("the three clubs' sessions") { search()?.let { ints("club_id_list").toSet() == setOf(1, 2, 3) } == true }
            app.sessions().binding.clubButton.performClick()
            // The filter tab lists two clubs, so the row lookup below only checks positions 0 and
            // 1.
            app.waitFor("the favourite clubs") { it.fragment<FavoriteClubFilterFragment>()?.view?.requireViewById<RecyclerView>(R.id.recycler_filter_favorite_club)?.adapter?.itemCount == 2 }
            val tab = app.fragment<FavoriteClubFilterFragment>()!!.view!!
            val clubs = tab.requireViewById<RecyclerView>(R.id.recycler_filter_favorite_club)
            tab.requireViewById<View>(R.id.button_add_favorite_club).performClick()
            app.waitFor("the club chooser") { it.fragments().any { f -> f is FindClubsDialog } }
            (0 until 2).map { clubs.holderAt(it).itemView }.first { (it as android.widget.TextView).text == "Hillside" }.performClick()
            // Hillside's tap above took that club out, so once this button applies the choice the
            // wait expects clubs 1 and 3 only.
            tab.requireViewById<View>(R.id.display_session_result_fav_club).performClick()
            app.waitFor("the two clubs' sessions") {
                ints("club_id_list").toSet() == setOf(1, 3) && it.fragment<FilterLocationDialog>() == null &&
                    it.listedSlots().isNotEmpty() && it.listedSlots().all { s -> s.clubId == 1 || s.clubId == 3 }
            }
        } finally {
            // Drops the last element by index, which is the 3 added above.
            stub { favourites.remove(favourites.size() - 1) }
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theMapTakesTheClubsInViewAndCountsTheirSessions() {
        // With the location allowed the map asks for a fix instead of drawing distance-less pins, which need the renderer.
        org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // Tomorrow Harbour has a session.
        val day = today.plusDays(1)
        val app = openBookingTab(server).pickDay(day)
        app.sessions().binding.clubButton.performClick()
        app.waitFor("the location filter") { it.fragment<FilterLocationDialog>() != null }
        app.fragment<FilterLocationDialog>()!!.requireView().requireViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager_location).currentItem = 1
        app.waitFor("the map tab") { it.fragment<app.booking.location.ClubMapFragment>() != null }.settle()
        val map = app.fragment<app.booking.location.ClubMapFragment>()!!
        // Harbour, then Riverside, are starred on the club card; a tap on Riverside's card then takes out that club alone.
        val filter = androidx.lifecycle.ViewModelProvider(app.activity as androidx.activity.ComponentActivity)[fr.drameza.memberapp.features.main.booking.location.LocationFilterViewModel::class.java]
        for (club in listOf(3, 2)) {
            map.showClub(club)
            // At most two taps per club, stopping as soon as it is in the selection, so a club
            // already selected is not toggled off.
            repeat(2) { if (club !in filter.selectedClubIds) map.binding.cardEditClub.binding.favoriteToggleIcon.performClick() }
        }
        val beforeTap = search()
        map.binding.cardEditClub.performClick()
        assertEquals(setOf(3), filter.selectedClubIds)
        // A new search object, compared by reference, shows that the selection change reached the
        // stub.
        app.waitFor("the sessions of the selection") { search() !== beforeTap }
        // The count badge has its own word and sits beside "Find clubs near me", not over it.
        assertNotEquals(map.binding.sessionsButton.text.toString(), map.binding.btnNumberSessionBadge.text.toString())
        // Fails the test if the view has no visible area, before the two boxes are compared.
        fun box(view: View) = android.graphics.Rect().also { assertTrue(view.getGlobalVisibleRect(it)) }
        assertFalse(android.graphics.Rect.intersects(box(map.binding.btnNumberSessionBadge), box(map.binding.btnCurrentLocation)))
        // The map can't render here: its camera-idle listener is called as the map would, over Marseille's Harbour, which is no favourite of hers.
        val marseille = com.google.android.gms.maps.model.LatLngBounds(com.google.android.gms.maps.model.LatLng(43.25, 5.30), com.google.android.gms.maps.model.LatLng(43.35, 5.45))
        map.onCameraIdle(marseille)
        app.waitFor("the session count of the clubs in view") {
            // The session count request must name only club 3 and the picked day's ISO date.
            server.state().lastSessionCount?.let { c -> c.getAsJsonArray("club_id_list").map { it.asInt } == listOf(3) && c["date"].asString == day.toString() } == true
        }
        assertEquals(listOf(3), app.sessions().bookingViewModel.clubIds)
        // With an empty first argument, the formatted string is the text's suffix that holds the
        // number of clubs in view, so this waits for the count without knowing it.
        app.waitFor("the count on the sessions button") { map.binding.sessionsButton.text.toString().endsWith(map.getString(R.string.text_num_session_map, "", map.getClubsInVisibleRegion().size.toString())) }
        val counted = map.binding.sessionsButton.text.toString()
        val inView = map.getClubsInVisibleRegion().size.toString()
        // The button shows the sessions of the clubs it counted, and the dialog reopens on the map.
        val before = search()
        map.binding.sessionsButton.performClick()
        app.waitFor("the list of the clubs in view") { search() !== before && ints("club_id_list") == listOf(3) && it.fragment<FilterLocationDialog>() == null }
        app.waitFor("Harbour's sessions") { it.listedSlots().isNotEmpty() && it.listedSlots().all { s -> s.clubId == 3 } }
        // The text read earlier must equal the format filled with the number of sessions now
        // listed, so the button counted exactly the sessions it opens.
        assertEquals(app.activity.getString(R.string.text_num_session_map, app.listedSlots().size.toString(), inView), counted)
        // The location tab stays marked as selected, which lets the dialog reopen on the map.
        assertEquals(true, app.sessions().bookingViewModel.locationTabSelected.value)
    }

    @Test
    fun aLocationFixAndAChosenClubReachTheSessionRequest() {
        val app = openBookingTab(server)
        app.sessions().binding.btnFindClub.performClick()
        app.waitFor("clubs near me") { it.fragments().any { f -> f is FindClubsDialog } }
        // Play services can't answer under Robolectric: the list's location client gives a fix.
        val fix = Location("test").apply { latitude = 45.76; longitude = 4.83 }
        // A dynamic proxy implements the client interface: getLastLocation gives an already
        // completed task holding the fix, and any other method throws
        // UnsupportedOperationException with its name.
        app.sessions().fusedLocationClient = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
            if (method.name == "getLastLocation") Tasks.forResult(fix) else throw UnsupportedOperationException(method.name)
        } as FusedLocationProviderClient
        // The lookup is started by hand so the replaced client is the one asked.
        app.sessions().loadLastLocation()
        app.waitFor("the located request") { search()?.get("latitude")?.asString == "45.76" }
        assertEquals("4.83", search()!!["longitude"].asString)

        // A club chosen in the list becomes a favourite on the stub and one of the list's clubs.
        fun favourites() = stub { st -> st.user(MARIE).getAsJsonArray("favorite_clubs").map { it.asInt } }
        try {
            val chooser = app.fragments().first { it is FindClubsDialog } as FindClubsDialog
            val window = chooser.dialog!!.window!!.decorView
            window.requireViewById<android.widget.TextView>(R.id.edt_search_club).text = "Harbour"
            val clubs = window.requireViewById<RecyclerView>(R.id.recycler_clubs)
            // Scans only the child views laid out now, not the adapter, so the wait below retries
            // until the filtered list has drawn Harbour.
            fun harbour() = (0 until clubs.childCount).map { clubs.getChildAt(it) }.firstOrNull { findText(it, "Harbour") != null }
            app.waitFor("Harbour in the list") { harbour() != null }
            // Only the favourite checkbox shows on the card, and it lies on the screen.
            assertFalse(harbour()!!.requireViewById<View>(R.id.club_card_selected_button).isShown)
            val checkbox = android.graphics.Rect()
            assertTrue(harbour()!!.requireViewById<View>(R.id.club_card_favorite_button).getGlobalVisibleRect(checkbox))
            // The checkbox's right edge must not go past the screen's width in pixels.
            assertTrue(checkbox.right <= app.activity.resources.displayMetrics.widthPixels)
            harbour()!!.requireViewById<View>(R.id.club_card_favorite_button).performClick()
            // Harbour is club 3, added after the existing favourite 2.
            app.waitFor("Harbour on the stub") { favourites() == listOf(2, 3) }
            chooser.dismiss()
            app.waitFor("Harbour in the next request and on the club button") {
                // The club button must read the club count, 3, followed by the selection label.
                search()?.let { ints("club_id_list").toSet() == setOf(1, 2, 3) } == true &&
                    it.sessions().binding.clubButton.text.toString() == "3 " + it.activity.getString(R.string.club_selection)
            }
        } finally {
            // Removes the first element equal to 3 rather than an index, so the cleanup does not
            // depend on the array's order.
            stub { st -> st.user(MARIE).getAsJsonArray("favorite_clubs").let { a -> a.remove(com.google.gson.JsonPrimitive(3)) } }
        }
    }

    @Test
    fun aCategoryFilterNarrowsTheList() {
        val app = openBookingTab(server).pickDay(today.plusDays(1))
        // Waits for at least one session not titled Burn 45, so the filter has something to take
        // out.
        app.waitFor("tomorrow's sessions") { it.listedSlots().any { s -> s.smallGroup?.title != "Burn 45" } }
        app.sessions().binding.btnFilterTypeSession.requireViewById<View>(R.id.img_icon_badge)!!.performClick()
        app.waitFor("the categories") { it.fragment<SessionFilterDialog>()?.categoryAdapter?.items?.isNotEmpty() == true }
        val dialog = app.fragment<SessionFilterDialog>()!!
        // Finds Cardio by name; the wait below expects its id to be 1.
        val cardio = dialog.categoryAdapter.items.indexOfFirst { (it as models.domain.booking.Category).name == "Cardio" }
        dialog.binding.recyclerView.holderAt(cardio).itemView.performClick()
        dialog.binding.firstButton.performClick()
        app.waitFor("the filtered list") {
            // The search must carry category 1 alone, and every listed slot must be a Burn 45
            // session.
            search()?.let { ints("category_id_list") } == listOf(1) && it.listedSlots().isNotEmpty() && it.listedSlots().all { s -> s.smallGroup?.title == "Burn 45" }
        }
    }

    @Test
    fun aSmallGroupRequestReachesTheStub() {
        val app = openBookingTab(server)
        // Sets the categories on the view model directly and fetches again, skipping the dialog;
        // this category is expected to give no sessions.
        app.sessions().bookingViewModel.categories = listOf(models.domain.booking.Category(4, "Cycling", false, true))
        app.sessions().bookingViewModel.fetchSlots()
        app.waitFor("no session found") { it.sessions().binding.sessionNotFound.isShown }
        // Counting the requests first lets the test pick out only those this tap sends.
        val before = stub { it.requests.size }
        app.sessions().binding.sessionNotFound.requireViewById<View>(R.id.request_session).performClick()
        app.waitFor("the request") { stub { st -> st.requests.size } > before }
        val sent = stub { it.requests.drop(before) }
        // The new requests must name clubs 1 and 2, and no other.
        assertEquals(setOf(1, 2), sent.map { it["club_id"].asInt }.toSet())
        app.waitFor("the sent state") { it.sessions().binding.sessionNotFound.requireViewById<View>(R.id.request_session_sent).isShown }
    }

    @Test
    fun bookTheNextSessionOfACoach() {
        val app = openBookingTab(server).pickDay(today.plusDays(2))
        app.waitFor("the sessions") { it.listedSlots().any { s -> s.id == slotId(3, 2) } }
        app.rowOf(slotId(3, 2)).performClick()
        app.waitFor("the session detail") { it.fragment<SessionDetailFragment>() != null }
        app.activity.requireViewById<View>(R.id.coach_card).performClick()
        app.waitFor("the coach's next session") { it.fragment<BrideDexFragment>()?.sessionAdapter?.items?.any { s -> s is models.domain.booking.BookingSlot } == true }
        val coach = app.fragment<BrideDexFragment>()!!
        // The coach list mixes row types, so only BookingSlot items are taken and the first of
        // them is booked.
        val slot = coach.sessionAdapter.items.filterIsInstance<models.domain.booking.BookingSlot>().first()
        val list = coach.view!!.requireViewById<RecyclerView>(R.id.coach_next_session_list)
        list.holderAt(coach.sessionAdapter.items.indexOf(slot)).itemView.bookingButton(R.id.booking_default_button, R.id.booking_small_default_button).performClick()
        // Only the stub is checked here, for a booking of that slot by the member.
        app.waitFor("the booking") { bookingOf(slot.id) != null }
    }
}
