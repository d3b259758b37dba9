/*
 * Routes a click on one RecyclerView row to a callback on the adapter that owns it. The type code
 * fixed at construction picks which adapter class the owner is cast to and which callback runs.
 * The owner must be the adapter class that matches the type, or the cast throws
 * ClassCastException. Type 0 does single selection in a date list and reports the chosen date as
 * reformatted text. The other types pass the row position, an item id or the whole item to a
 * callback.
 */
package app.datepicker

import android.view.View
import app.favorites.BillAdapter
import app.favorites.ReasonsCoachesAdapter
import app.feed.ContentAdapter
import app.home.FilterBottomSheetAdapter
import app.home.VideoActionCallback
import app.model.VideoUIModel
import androidx.recyclerview.widget.RecyclerView
import models.domain.booking.Instructor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import dates.AppEvent

/** Click listener shared by several adapters; [type] selects the adapter and the action. */
class DateClickListener(
    private val owner: RecyclerView.Adapter<*>,
    private val position: Int,
    private val type: Int
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val dateAdapter = owner as DateAdapter
                with(dateAdapter.items as List<DatePickerModel>) {
                    // Only enabled dates can be selected
                    if (this[position].isEnabled) {
                        // Tapping a date that is already selected does nothing, so the listener is
                        // not called again for the same date.
                        if (this[position].isSelected.not()) {
                            // Clearing every flag first keeps at most one date selected, and
                            // refresh runs before the listener so the list redraws with the new
                            // selection.
                            for (date in this) date.isSelected = false
                            this[position].isSelected = true
                            dateAdapter.refresh()
                            val calendar = Calendar.getInstance()
                            // The stored text must hold a full French month name between slashes.
                            // parse throws ParseException if the text does not match.
                            val formatter = SimpleDateFormat("yyyy/MMMM/dd", Locale.FRANCE)
                            val date = formatter.parse(this[position].date) as Date
                            calendar.time = date
                            // formatDate is given the yyyy-MM-dd pattern, so the listener gets the
                            // date text in that pattern instead of the stored French one.
                            val dateStr =
                                AppEvent.formatDate(calendar.time, "yyyy-MM-dd")
                            dateAdapter.listener.invoke(dateStr)
                        }
                    }
                }
            }

            1 -> {
                val contentAdapter = owner as ContentAdapter
                (contentAdapter.callbacks as VideoActionCallback).onHidden((contentAdapter.items[position] as VideoUIModel).id)
            }

            2 -> {
                // Type 2 reuses DateAdapter's listener but passes it the Int row position, where
                // type 0 passes a String.
                val sessionAdapter = owner as DateAdapter
                sessionAdapter.listener.invoke(position)
            }

            3 -> {
                val billAdapter = owner as BillAdapter
                billAdapter.preferences.invoke(position)
            }

            4 -> {
                val instructorAdapter = owner as ReasonsCoachesAdapter
                // The row item is cast to Instructor, and a null id is passed to the listener as
                // is.
                val item: Instructor = instructorAdapter.items[position] as Instructor
                val id: Int? = item.id
                instructorAdapter.listener.invoke(id)
            }

            5 -> {
                // host is cast to a function and called with the whole row item, unlike type 1,
                // which passes only the video id to onHidden.
                val contentAdapter = owner as ContentAdapter
                (contentAdapter.host as (Any?) -> Any?).invoke(contentAdapter.items[position])
            }

            else -> {
                // Any type other than 0 to 5 is treated as a row of a FilterBottomSheetAdapter.
                val filterBottomSheetAdapter = owner as FilterBottomSheetAdapter
                with(filterBottomSheetAdapter) {
                    onItemSelected.invoke(position)
                }
            }
        }
    }
}
