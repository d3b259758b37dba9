/*
 * Covers the profile fields reachable from personal information. Each test opens the field's edit
 * screen, drives its input and polls the stub's user until the saved value changes. Validate
 * buttons are found by the shared duo-code label string. Each is checked disabled for invalid
 * input before a valid value is saved.
 */
package account

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import fr.metabolik.memberapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A4 to A7: name, birthday, gender and phone, each edited from personal information and saved to the stub; the name sheet's Cancel closes it. */
class EditProfileTest : AccountTestBase() {
    /**
     * Rereads the stub's user on every call, so waits see the latest server state. It returns a
     * JsonElement, and callers pick asString or asInt.
     */
    private fun profile(field: String) = user(MARIE).getAsJsonObject("profile")[field]

    @Test
    fun cancelSendsNothingAnEmptyNameCantBeSavedAndANewOneIs() {
        val app = openAccount(MARIE).openPersonalInfo().clickId(R.id.view_name)
        app.waitForScreen<account.editname.EditNameFragment>()
        // Cancel is pressed after typing, so the seeded first name still on the stub proves the
        // typed value was never sent.
        app.edit(R.id.edt_first_name, "Marion").clickId(R.id.btn_cancel)
        app.waitFor("the sheet closed") { it.fragment<account.editname.EditNameFragment>() == null }
        assertEquals("Marie", profile("firstname").asString)
        app.clickId(R.id.view_name).waitForScreen<account.editname.EditNameFragment>()
        val validate = app.activity.getString(R.string.btn_validate_duo_code)
        app.edit(R.id.edt_first_name, "")
        assertFalse(app.enabled(validate))
        app.edit(R.id.edt_first_name, "Marion").click(validate)
        app.waitFor("the new first name") { profile("firstname").asString == "Marion" }
        // The last name is unchanged, so only the first name was saved.
        assertEquals("Durand", profile("lastname").asString)
    }

    @Test
    fun aDigitTypedInsideTheFirstNameIsTakenOutAloneWithOneAlert() {
        val app = openAccount(MARIE).openPersonalInfo().clickId(R.id.view_name)
        app.waitForScreen<account.editname.EditNameFragment>()
        // Polls until a first-name field holds the seeded value, then keeps the last matching view
        // in the hierarchy.
        val first = app.waitFor("the first name") { a -> a.views().any { it.id == R.id.edt_first_name && (it as EditText).text.toString() == "Marie" } }
            .views().last { it.id == R.id.edt_first_name } as EditText
        // Inserting a digit at index 3 stands for typing it mid-word. The screen must show the
        // name-validation message and strip only that digit, so the text is back to the seed. The
        // cursor must stay at 3, and exactly one alert dialog may be showing.
        first.text.insert(3, "1")
        app.waitShown(app.activity.getString(R.string.validate_user_name))
        assertEquals("Marie", first.text.toString())
        assertEquals(3, first.selectionStart)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is androidx.appcompat.app.AlertDialog && it.isShowing })
    }

    @Test
    fun aBirthdayPickedInTheCalendarIsSaved() {
        val app = openAccount(MARIE).openPersonalInfo().clickId(R.id.view_birth_day)
        app.waitForScreen<birthdayedit.EditBirthdayFragment>()
        app.clickId(R.id.txt_birth_day)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so month 5 is June, which is why the field must read
        // 21/06/1991.
        picker.updateDate(1991, 5, 21)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitShown("21/06/1991")
        app.click(app.activity.getString(R.string.btn_validate_duo_code))
        // Waits for any change from the seeded birthday, then checks only that the stored string
        // contains the new year.
        app.waitFor("the new birthday") { profile("birthday").asString != "1990-04-12" }
        assertTrue(profile("birthday").asString, profile("birthday").asString.contains("1991"))
    }

    @Test
    fun theOtherGenderIsSaved() {
        val app = openAccount(MARIE).openPersonalInfo().clickId(R.id.view_gender)
        app.waitForScreen<app.editgender.EditGenderFragment>()
        // The gender is read before the change, so the wait detects any new value without assuming
        // its code.
        val before = profile("gender").asInt
        app.click(app.activity.getString(R.string.gender_man)).click(app.activity.getString(R.string.btn_validate_duo_code))
        app.waitFor("the new gender") { profile("gender").asInt != before }
    }

    @Test
    fun aWrongPhoneCantBeSavedAndARightOneIs() {
        val app = openAccount(MARIE).openPersonalInfo().clickId(R.id.view_telephone)
        app.waitForScreen<app.account.editphone.EditPhoneNumberFragment>()
        val validate = app.activity.getString(R.string.btn_validate_duo_code)
        app.edit(R.id.ed_phone_number, "12")
        assertFalse(app.enabled(validate))
        app.edit(R.id.ed_phone_number, "0611223344")
        assertTrue(app.enabled(validate))
        app.click(validate)
        // Only the suffix is compared, since the typed leading 0 need not be stored as typed; the
        // seeded number must also be gone.
        app.waitFor("the new phone") { profile("phone").asString.endsWith("611223344") }
        assertNotEquals("+33600000001", profile("phone").asString)
    }
}
