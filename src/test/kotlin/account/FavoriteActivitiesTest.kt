/*
 * Checks the favourite-activities screen against the stub. Once the list loads, toggling choices
 * drives the validate button, and saving writes the remaining selection to the user's preferences.
 */
package account

import app.onboarding.FavoriteActivitiesFragment
import fr.metabolik.memberapp.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A15: favourite activities are picked from the stub's list and saved; with none picked, Validate stays off. */
class FavoriteActivitiesTest : AccountTestBase() {
    @Test
    fun noActivityCantBeSavedAndAnotherOneIs() {
        val app = openAccount(MARIE).clickId(R.id.my_activities)
        app.waitForScreen<FavoriteActivitiesFragment>()
        app.waitFor("the activities") { it.shows("Cardio machines") }
        val validate = app.activity.getString(R.string.validate)
        // Clicking this activity leaves none chosen, so validate is disabled. Picking another
        // enables it, and the saved preferences must be exactly [3].
        app.click("Free weights")
        assertFalse(app.enabled(validate))
        app.click("Cardio machines")
        assertTrue(app.enabled(validate))
        app.click(validate).waitFor("the saved activities") { user(MARIE)["preferences"].toString() == "[3]" }
    }
}
