/*
 * Checks the goals screen against the stub. Once the list shows, two goals are clicked, leaving
 * none chosen, so validate is disabled. Adding another goal enables it and saves that goal as the
 * only one.
 */
package account

import app.mygoals.MyGoalsFragment
import fr.metabolik.memberapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A14: goals are picked from the stub's list and saved; with none picked, Validate stays off. */
class GoalsTest : AccountTestBase() {
    @Test
    fun noGoalCantBeSavedAndAnotherGoalIs() {
        val app = openAccount(MARIE).clickId(R.id.my_goals)
        app.waitForScreen<MyGoalsFragment>()
        app.waitFor("the goals") { it.shows("Build muscle") }
        val validate = app.activity.getString(R.string.validate)
        app.click("Lose weight").click("Feel better")
        assertFalse(app.enabled(validate))
        app.click("Build muscle")
        assertTrue(app.enabled(validate))
        // The saved goals are compared as JSON text, so the list must be exactly [2].
        app.click(validate).waitFor("the saved goals") { user(MARIE)["goals"].toString() == "[2]" }
        assertEquals("[2]", user(MARIE)["goals"].toString())
    }
}
