package account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.recyclerview.widget.RecyclerView
import app.account2.AttachProofDialog
import app.account2.MyPlanFragment
import app.account2.SuspendSubscriptionFragment2
import app.account2.SuspensionSummaryDialog
import fr.metabolik.memberapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A19: a suspension request with dates, a reason and a proof reaches the stub and its summary shows; without a proof it can't be sent. */
class SuspensionTest : AccountTestBase() {
    @Test
    fun aRequestWithAProofIsSentAndOneWithoutCantBe() {
        val app = openAccount(MARIE).clickId(R.id.member_card_plan)
        app.waitForScreen<MyPlanFragment>()
        app.click("Suspend my subscription").waitForScreen<SuspendSubscriptionFragment2>()
        val day = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        val start = LocalDate.now().plusDays(10)
        app.input(R.id.edt_start_date, start.format(day)).input(R.id.edt_end_date, start.plusDays(30).format(day))
        app.clickId(R.id.edt_reason).waitFor("the reasons") { a -> a.views().any { it is RecyclerView && it.id == R.id.menuItems && it.childCount > 0 } }
        app.click("Injury")
        val send = app.activity.getString(R.string.suspension_submit)
        app.waitFor("the chosen reason") { it.shows("Injury") && !it.shows("Illness") }
        assertFalse(app.enabled(send))

        app.clickId(R.id.edt_add_file).waitForScreen<AttachProofDialog>()
        app.click("Add a proof").waitFor("the proof choices") { it.shows("Choose a PDF") }
        app.click("Choose a PDF")
        val pick = app.idleForStarted()!!
        val proof = Uri.parse("content://documents/proof/1")
        val resolver = shadowOf(app.activity.contentResolver)
        resolver.registerInputStream(proof, ByteArrayInputStream("%PDF-1.4 medical certificate".toByteArray()))
        resolver.setCursor(proof, org.robolectric.fakes.RoboCursor().apply { setColumnNames(listOf(OpenableColumns.DISPLAY_NAME)); setResults(arrayOf(arrayOf<Any>("certificate.pdf"))) })
        shadowOf(app.activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(proof))
        app.waitShown("certificate.pdf")
        // A photo taken with the camera joins it.
        app.click("Add another proof").waitFor("the proof choices") { it.shows("Take a photo") }
        app.click("Take a photo")
        val camera = app.idleForStarted()!!
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera is a device: the photo it would have written is registered at the file's address.
        val photo = app.fragment<AttachProofDialog>()!!.selectedUri!!
        resolver.registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        resolver.setCursor(photo, org.robolectric.fakes.RoboCursor().apply { setColumnNames(listOf(OpenableColumns.DISPLAY_NAME)); setResults(arrayOf(arrayOf<Any>("photo.png"))) })
        shadowOf(app.activity).receiveResult(camera, Activity.RESULT_OK, Intent())
        app.waitFor("the photo") { it.fragment<AttachProofDialog>()!!.documents.size == 2 }
        app.click("Validate").waitFor("the form again") { it.fragment<AttachProofDialog>() == null && it.shows("certificate.pdf") }
        assertTrue(app.enabled(send))

        app.click(send).waitFor("the request") { user(MARIE).has("suspension") && !user(MARIE)["suspension"].isJsonNull }
        val request = user(MARIE).getAsJsonObject("suspension")
        assertEquals("PENDING", request["status"].asString)
        assertTrue(server.state().documents.values.any { it["original_filename"].asString == "certificate.pdf" })
        // the request's summary follows, with its period
        app.waitFor("the request's summary") { it.fragment<SuspensionSummaryDialog>()?.view?.isShown == true && it.shows(start.format(day)) }
        // sent today, so it reads "Today at" and the time rather than the full date
        app.waitShown(app.activity.getString(R.string.today_at))
        // Back leaves the summary for the plan the form was opened from.
        (app.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.waitFor("the plan again") { it.fragment<SuspensionSummaryDialog>() == null && it.fragment<MyPlanFragment>()?.view?.isShown == true }
    }
}
