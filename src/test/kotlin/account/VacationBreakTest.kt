/*
 * Requests a vacation break from the plan's breaks screen against the stub, then deletes it. An
 * end date 60 days after the start keeps submit disabled, and one 4 days after it enables it. The
 * stub's list then grows from one seeded break to two, and the new entry stores ISO dates.
 */
package account

import app.account2.MyPlanFragment
import fr.metabolik.memberapp.R
import lorlavex.AddLorlaVexDialog
import lorlavex.LorlaVexFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A20: a vacation break within the days left reaches the stub and the list; a longer one can't be asked. */
class VacationBreakTest : AccountTestBase() {
    @Test
    fun aBreakWithinTheDaysLeftIsAdded() {
        val app = openAccount(MARIE).clickId(R.id.member_card_plan)
        app.waitForScreen<MyPlanFragment>()
        app.click("My breaks").waitForScreen<LorlaVexFragment>()
        app.click("Request a break").waitForScreen<AddLorlaVexDialog>()
        val day = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        val start = LocalDate.now().plusDays(3)
        val submit = app.activity.getString(R.string.vacation_form_submit)
        // Dates are typed only after the dialog's lorlaVex is non-null, so the submit checks run
        // against loaded data.
        app.waitFor("the day counter") { it.fragment<AddLorlaVexDialog>()!!.lorlaVex != null }
        app.input(R.id.start_date_input, start.format(day)).input(R.id.end_date_input, start.plusDays(60).format(day))
        assertFalse(app.enabled(submit))
        app.input(R.id.end_date_input, start.plusDays(4).format(day))
        assertTrue(app.enabled(submit))
        app.click(submit).waitFor("the new break") { user(MARIE)["vacation_breaks"].asJsonArray.size() == 2 }
        val added = user(MARIE)["vacation_breaks"].asJsonArray[1].asJsonObject
        assertEquals(start.toString(), added["from"].asString)
        assertEquals(start.plusDays(4).toString(), added["to"].asString)
        // The list entry is found by the text "(5 ". The same text reopens it for deletion, and
        // its absence later shows the list was refreshed.
        app.waitFor("the dialog closed") { it.fragment<AddLorlaVexDialog>() == null }.waitShown("(5 ")
        // The seeded break is past, which the stub won't delete; the new one opens from the list and is deleted.
        app.click("(5 ").waitForScreen<AddLorlaVexDialog>()
        app.clickId(R.id.delete_vacation).waitFor("the break deleted and the dialog closed") {
            // Breaks are matched by kleo_id, so the wait ends only when that exact entry is gone
            // from the stub and the dialog has closed.
            it.fragment<AddLorlaVexDialog>() == null && user(MARIE)["vacation_breaks"].asJsonArray.none { b -> b.asJsonObject["kleo_id"] == added["kleo_id"] }
        }.waitFor("the list without it") { !it.shows("(5 ") }
    }
}
