/*
 * Checks that favourite clubs changed from the account's club screen reach the stub back end. The
 * member unfavourites Hillside in the favourites list, then finds Harbour through the club search
 * dialog and favourites it. Each step waits until both the stub's favourite_clubs ids and the
 * on-screen list agree, so a change that shows on screen but never reaches the stub fails the
 * wait. The stub server is a class rule, shared by every test of this class.
 */
package home

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.evmetix.EvmeTixFragment
import app.evmetix.FindClubsDialog
import fr.metabolik.memberapp.R
import homepage.HomepageFragment
import launch.AppLauncher
import launch.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/**
 * A16: the account's favourite clubs, from the launcher, signed in, against the stub back end, on a
 * phone's screen (the default one leaves no room for the list under the member's own club).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
class FavoriteClubsTest {
    companion object {
        const val MARIE = "marie.member@mail.example"
        /**
         * JUnit 4 needs class rules static, hence the JVM static getter.
         */
        @get:ClassRule @JvmStatic val stub = StubServerRule()
        val server: StubServer get() = stub.server
    }

    @Test
    fun aFavouriteRemovedHereAndOneAddedFromFindClubsReachTheStub() {
        val app = AppLauncher().signIn(server, MARIE).allowNotifications().launch().waitFor("the main screen") { it.fragment<HomepageFragment>() != null }
        app.tab(3)
        app.waitFor("my clubs") { it.activity.findViewById<View>(R.id.card_club)?.isShown == true }
        app.activity.need<View>(R.id.card_club).performClick()
        app.waitFor("Hillside among my clubs") { it.fragment<EvmeTixFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.rv_favorite_club)?.rowWith("Hillside") != null }
        val screen = app.fragment<EvmeTixFragment>()!!.requireView()
        val list = screen.need<RecyclerView>(R.id.rv_favorite_club)
        list.rowWith("Hillside")!!.need<CompoundButton>(R.id.club_card_favorite_button).performClick()
        // An empty id list means Hillside was the only favourite before the tap.
        app.waitFor("the removal on the stub and on screen") { server.ids(MARIE, "favorite_clubs").isEmpty() && list.rowWith("Hillside") == null }

        app.waitFor("the add button") { screen.findViewById<View>(R.id.add_button)?.isShown == true }
        screen.need<View>(R.id.add_button).performClick()
        app.waitFor("find clubs") { it.fragment<FindClubsDialog>() != null }
        val chooser = app.fragment<FindClubsDialog>()!!.screen()
        // The search text is set directly; the wait below polls until Harbour shows in the
        // results.
        chooser.need<TextView>(R.id.edt_search_club).text = "Harbour"
        val found = chooser.need<RecyclerView>(R.id.recycler_clubs)
        app.waitFor("Harbour found") { found.rowWith("Harbour") != null }
        found.rowWith("Harbour")!!.need<CompoundButton>(R.id.club_card_favorite_button).performClick()
        // Harbour is club 3, now the only favourite.
        app.waitFor("the favourite on the stub") { server.ids(MARIE, "favorite_clubs") == listOf(3) }
        app.fragment<FindClubsDialog>()!!.dismiss()
        app.waitFor("Harbour among my clubs") { list.rowWith("Harbour") != null }
        // After the removal and the add, Harbour is the single row of the favourites list.
        assertEquals(1, list.adapter!!.itemCount)
    }
}
