/*
 * Opens the plan's contract and a bill through the UI and reads the PDF bytes the stub serves into
 * the viewer. The pdfText helper waits for the viewer fragment to hold bytes and decodes them as
 * ISO-8859-1. That charset maps each byte to one character, so text inside the PDF can be
 * searched. The bill test then goes back to the list and toggles the toolbar's selection mode on
 * and off.
 */
package account

import androidx.recyclerview.widget.RecyclerView
import app.account2.MyBillsFragment
import app.account2.MyContractFragment
import app.account2.MyPlanFragment
import app.account2.PdfViewerFragment
import fr.metabolik.memberapp.R
import home.back
import org.junit.Assert.assertTrue
import org.junit.Test

/** A13: the plan, its contract and its bills, each as the PDF the stub draws. */
class PlanTest : AccountTestBase() {
    private fun pdfText(app: launch.AppLauncher): String {
        app.waitFor("the PDF") { it.fragment<PdfViewerFragment>()?.pdfBytes != null }
        return String(app.fragment<PdfViewerFragment>()!!.pdfBytes!!, Charsets.ISO_8859_1)
    }

    @Test
    fun theContractOpensAsAPdf() {
        val app = openAccount(MARIE).clickId(R.id.member_card_plan)
        app.waitForScreen<MyPlanFragment>()
        app.click("Download my contract").waitForScreen<MyContractFragment>()
        app.click("Receive my contract")
        val text = pdfText(app)
        assertTrue(text.startsWith("%PDF"))
        assertTrue(text, text.contains("Membership contract") && text.contains("100001"))
    }

    @Test
    fun aBillOpensAsAPdf() {
        val app = openAccount(MARIE).clickId(R.id.member_card_plan)
        app.waitForScreen<MyPlanFragment>()
        app.click("My bills").waitForScreen<MyBillsFragment>()
        // Waits until the bills list has laid out at least one row, then clicks the first.
        val list = app.waitFor("the bills") { a -> a.views().any { it is RecyclerView && it.id == R.id.my_bills && it.childCount > 0 } }
            .views().last { it.id == R.id.my_bills } as RecyclerView
        list.getChildAt(0).performClick()
        val text = pdfText(app)
        assertTrue(text, text.contains("Invoice") && text.contains("Premium"))

        // Back on the bills, with their new toolbar: "Multiple files" turns on selection, "Cancel" leaves it.
        app.back()
        app.waitForScreen<MyBillsFragment>()
        app.clickId(R.id.multiple_files_menu_item)
        app.clickId(R.id.cancel_menu_item)
        // Leaving selection mode must bring back the multiple-files item and remove the cancel
        // item.
        app.waitFor("selection mode left") { a -> a.views().any { it.id == R.id.multiple_files_menu_item } && a.views().none { it.id == R.id.cancel_menu_item } }
    }
}
