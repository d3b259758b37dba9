/*
 * Exercises the duo screens against the stub. A partner enters a code that the stub refuses, which
 * leaves the stub's user unchanged. The partner then enters the owner's code and a phone number to
 * join. An owner opens duo management from the plan and sees the partner and the owner's own code,
 * read from the stub's profile.
 */
package account

import app.account.ui.EditPhoneNumberFragment
import app.account.ui.RegisteredDuoPassDialog
import app.account2.MyPlanFragment
import fr.metabolik.memberapp.R
import lorlavex.ManageMyDuoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A18: a partner joins a duo by its owner's code (a wrong code is refused); the owner sees the duo. */
class DuoTest : AccountTestBase() {
    @Test
    fun aPartnerJoinsByTheOwnersCodeAfterAWrongOne() {
        val app = openAccount(TOM).clickId(R.id.buttonPassDuo)
        app.waitForScreen<RegisteredDuoPassDialog>()
        app.edit(R.id.pass_duo_text_field, "DUO-NOPE-00").press(R.id.button_validate)
        app.waitShown(app.activity.getString(R.string.duo_code_not_exist))
        // The refused code must leave no duo link on the stub's user.
        assertFalse(user(TOM).has("duo_owner_id"))
        app.edit(R.id.pass_duo_text_field, "DUO-HUGO-05").press(R.id.button_validate)
        app.waitForScreen<EditPhoneNumberFragment>()
        app.edit(R.id.ed_phone_number, "0611223355").click(app.activity.getString(R.string.btn_validate_duo_code))
        app.waitFor("the new duo") { user(TOM).has("duo_owner_id") }
        // The join is checked from both sides: the partner's duo_owner_id must be 5, and the
        // owner's duo_members JSON text must contain a user_id of 6.
        assertEquals(5, user(TOM)["duo_owner_id"].asInt)
        assertTrue(user("hugo.owner@mail.example")["duo_members"].toString().contains("\"user_id\":6"))
    }

    @Test
    fun theOwnerSeesTheDuoAndItsCode() {
        val app = openAccount(MARIE).clickId(R.id.member_card_plan)
        app.waitForScreen<MyPlanFragment>()
        app.click("Manage my duos").waitForScreen<ManageMyDuoFragment>()
        app.waitShown("Lea")
        app.waitShown(user(MARIE).getAsJsonObject("profile")["sesame_code"].asString)
    }
}
