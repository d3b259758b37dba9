package account

import app.account.MyAccountFragment
import fr.metabolik.memberapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A0 and A1: the account tab opens on the overview, drawn from the stub's user. */
class OverviewTest : AccountTestBase() {
    @Test
    fun accountTabShowsTheMembersOverview() {
        val app = openAccount(MARIE)
        val profile = user(MARIE).getAsJsonObject("profile")
        assertTrue(app.shows(profile["firstname"].asString))
        assertTrue(app.shows("Lose weight, Feel better"))
        assertTrue(app.shows("Premium"))
        // a member is not offered "I am already a member"
        assertFalse(app.shows(app.activity.getString(R.string.add_member)))
        assertEquals(1, app.fragments().filterIsInstance<MyAccountFragment>().size)
    }

    @Test
    fun aRegisteredUserIsOfferedToProveMembership() {
        val app = openAccount(NINA)
        assertTrue(app.shows(app.activity.getString(R.string.add_member)))
        assertTrue(app.shows(user(NINA).getAsJsonObject("profile")["firstname"].asString))
    }
}
