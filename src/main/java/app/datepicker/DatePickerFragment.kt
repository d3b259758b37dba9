/*
 * Shows a page of dates in a RecyclerView. onCreateView inflates the layout and wraps it with its
 * RecyclerView in a binding. onViewCreated then reads the date list from the fragment arguments
 * and attaches a DateAdapter to that RecyclerView. binding is lateinit, so onViewCreated depends
 * on onCreateView having run first.
 */
package app.datepicker

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import callbacks.CallbackDispatcher
import fr.metabolik.memberapp.R
import ui.binding.LoadingViewBinding

class DatePickerFragment : Fragment() {
    lateinit var binding: LoadingViewBinding

    lateinit var adapter: DateAdapter
    var dates: ArrayList<DateItem>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_page_date_picker, container, false)
        // Fails at once with the resource name if the layout lacks the RecyclerView, instead of
        // failing later when the adapter is attached.
        val recyclerView = inflate.findViewById<RecyclerView>(R.id.recycler_week_page)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(R.id.recycler_week_page)
            )
        binding = LoadingViewBinding(13, inflate as ConstraintLayout, recyclerView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        dates = if (bundle != null) {
            // From API 33 the typed getParcelableArrayList overload is used, because the untyped
            // one is deprecated there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelableArrayList("KEY_DATES", DateItem::class.java)
            else bundle.getParcelableArrayList("KEY_DATES")
        } else null

        adapter = DateAdapter(
            CallbackDispatcher(
                this,
                2
            )
        ).also {
            // With no arguments or no list under KEY_DATES, the adapter gets an empty list instead
            // of null.
            it.items = dates ?: emptyList<DatePickerModel>()
            (binding.contentView as RecyclerView).adapter = it
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
