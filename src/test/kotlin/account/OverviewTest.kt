package account

import app.account.MyAccountFragment
import fr.metabolik.memberapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** A0 and A1: the account tab opens on the overview, drawn from the stub's user. */
class OverviewTest : AccountTestBase() {
    @Test
    fun accountTabShowsTheMembersOverview() {
        val app = openAccount(MARIE)
        val profile = user(MARIE).getAsJsonObject("profile")
        app.waitShown(profile["firstname"].asString)
        app.waitShown("Lose weight, Feel better")
        app.waitShown("Premium")
        // a member is not offered "I am already a member"
        assertFalse(app.shows(app.activity.getString(R.string.add_member)))
        assertEquals(1, app.fragments().filterIsInstance<MyAccountFragment>().size)
    }

    @Test
    fun aRegisteredUserIsOfferedToProveMembership() {
        val app = openAccount(NINA)
        app.waitShown(app.activity.getString(R.string.add_member))
        app.waitShown(user(NINA).getAsJsonObject("profile")["firstname"].asString)
    }
}
