/*
 * Lists monthly bills from the previous month back to the member's inscription month, at most 18
 * rows, and sends the chosen bills to a viewer as an InvoiceSelected event. Tapping a row sends
 * that bill alone. The multiple-files menu item turns on a selection mode. In that mode, checkbox
 * changes fill selectedItems and the generate button sends all selected bills together.
 * setSelectionMode keeps the menu items, the button and the adapter in step.
 */
package app.account2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import app.ui.dialog.autoCleared
import app.favorites.BillAdapter
import app.event.InvoiceSelected

import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentMyBillsBinding
import fr.metabolik.memberapp.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import models.domain.user.Bill

class MyBillsFragment : HiltPagedListFragment<InvoiceSelected>() {

    /**
     * Activity-scoped, so the user read in onViewCreated is the one the activity already holds.
     */
    private val viewModel: MainSharedViewModel by activityViewModels()

    // Selection tracking
    private val selectedItems = mutableListOf<String>()
    /**
     * onPrepareMenu reads this, so a menu rebuilt during selection shows cancel instead of
     * multiple-files.
     */
    private var selectionMode = false

    private var binding: FragmentMyBillsBinding by autoCleared()
    /**
     * Null until onViewCreated builds it; setSelectionMode leaves the adapter alone while it is
     * null.
     */
    private var adapter: BillAdapter? = null

    // Stored references to menu items for manual update
    private var multipleFilesMenuItem: MenuItem? = null
    private var cancelMenuItem: MenuItem? = null

    /**
     * Entering the mode does not clear selectedItems; the cancel and generate paths clear it
     * themselves. The full refresh rebinds every row with the new selectionEnabled value.
     */
    private fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
        multipleFilesMenuItem?.isVisible = !enabled
        cancelMenuItem?.isVisible = selectionMode
        binding.generatePDF.isVisible = enabled
        adapter?.let {
            it.selectionEnabled = enabled
            it.notifyDataSetChanged()
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.multiple_files_menu_item -> {
                setSelectionMode(true)
                true
            }

            R.id.cancel_menu_item -> {
                setSelectionMode(false)
                // Only visibility changes in setSelectionMode, so without this the button would
                // come back enabled on the next entry with nothing selected.
                binding.generatePDF.isEnabled = false
                selectedItems.clear()
                true
            }

            else -> false
        }
    }

    override fun onPrepareMenu(menu: Menu) {
        // The items are looked up in each prepared menu and cached so that setSelectionMode can
        // toggle them outside menu preparation.
        multipleFilesMenuItem = menu.findItem(R.id.multiple_files_menu_item)
        cancelMenuItem = menu.findItem(R.id.cancel_menu_item)
        multipleFilesMenuItem?.isVisible = !selectionMode
        cancelMenuItem?.isVisible = selectionMode
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_my_bills, container, false)
        binding = FragmentMyBillsBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar, true, menuRes = R.menu.my_bills_menu, applyInsets = true)

        // Générer jusqu'à 18 mois précédant le mois courant
        val bills = arrayListOf<Bill>()
        val sdfMonth = SimpleDateFormat("MMMM yyyy", Locale("fr"))
        // Numeric year-month, used as each bill's id and compared with the inscription month.
        val sdfYM = SimpleDateFormat("yyyyMM")

        val monthsToShow = 18
        val yearMonthList = mutableListOf<String>()

        val calendar = Calendar.getInstance()
        // Formatting to month and year and parsing back drops the day and time, leaving the first
        // day of the current month at midnight.
        calendar.time = sdfMonth.parse(sdfMonth.format(Date())) ?: Date()

        // Récupérer la date d'inscription pour savoir jusqu'où on peut remonter
        val user = viewModel.user
        // Null when the member info or inscription date is missing; then no month matches and the
        // loop runs all 18 months.
        val inscriptionYM = user.memberInfo?.dateInscription?.toString("yyyyMM")

        // No bills when the member joined in the current month; otherwise listing starts at the
        // previous month.
        if (sdfYM.format(calendar.time) != inscriptionYM) {
            calendar.add(Calendar.MONTH, -1)
            for (i in 1..monthsToShow) {
                // This is read before the calendar steps back, so it is the last day of the month
                // being listed.
                val lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                val yearMonth = sdfMonth.format(calendar.time)
                val yearMonthYM = sdfYM.format(calendar.time)
                yearMonthList.add(yearMonth)
                calendar.add(Calendar.MONTH, -1)

                // The title is the invoice_from text followed by the month name alone, and the
                // subtitle is that last day followed by the French month and year.
                bills.add(
                    Bill(
                        "${resources.getString(R.string.invoice_from) + " "}${
                            yearMonth.split(" ").first()
                        }",
                        "$lastDay $yearMonth",
                        yearMonthYM
                    )
                )
                // The inscription month is included and ends the list; a member who joined three
                // months ago gets three bills, newest first.
                if (inscriptionYM == yearMonthYM) {
                    break
                }
            }
        }

        // Action bouton générer PDF
        binding.generatePDF.setOnClickListener {
            // This covers a click when nothing is selected, which the checkbox callback does not
            // block if the button was already enabled.
            if (selectedItems.isEmpty()) {
                showMessage(getString(R.string.no_bill_selected))
                return@setOnClickListener
            }
            // Selected ids that match no bill are skipped without notice; the rest go to one viewer.
            generateBill(*bills.filter { bill -> bill.date in selectedItems }.toTypedArray())
            // The selection is dropped after sending, so the next selection mode starts empty.
            selectedItems.clear()
            setSelectionMode(false)
        }

        adapter = BillAdapter(
            bills, { position: Int, checked: Boolean ->
                // A row's id is its yyyyMM date; the PDF button is usable while something is selected.
                if (checked) selectedItems.add(bills[position].date) else selectedItems.remove(bills[position].date)
                binding.generatePDF.isEnabled = selectedItems.isNotEmpty()
            }
        ) { position: Int ->
            generateBill(bills[position])
        }
        binding.myBills.adapter = adapter
    }

    /** Opens the PDF viewer on the given bills (InvoiceSelected, handled by the account navigator). */
    private fun generateBill(vararg bill: Bill) {
        // The varargs are copied into an ArrayList for the event; a row tap sends a list of one
        // bill.
        emitEvent(InvoiceSelected(arrayListOf(*bill)))
    }
}
