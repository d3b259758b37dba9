package paging

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import app.datepicker.DatePickerFragment
import app.datepicker.DatePickerModel
import common_ui.business_components.common.date_picker.DatePickerComponent
import java.text.SimpleDateFormat
import java.util.Locale
import ui.binding.FullNameBinding

/**
 * Week pager callback of the date picker: on each page the arrows are enabled only where there is
 * a week to go to, and the title shows the month and year of the week's Monday.
 */
class WeekPageChangeCallback(
    private val binding: FullNameBinding,
    private val component: DatePickerComponent
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        (binding.accessoryView as AppCompatImageView).isEnabled = position > 0
        (binding.secondaryView as AppCompatImageView).isEnabled = position < component.viewPagerAdapter.itemCount - 1
        val week = (component.viewPagerAdapter.items[position] as DatePickerFragment)
            .arguments?.getParcelableArrayList<DatePickerModel>("KEY_DATES")
        val monday = week?.firstOrNull()?.date ?: return
        // The week days are "yyyy/MMMM/dd" with French month names.
        val date = SimpleDateFormat("yyyy/MMMM/dd", Locale.FRANCE).parse(monday) ?: return
        (binding.labelView as AppCompatTextView).text =
            SimpleDateFormat("MMMM yyyy", Locale.FRANCE).format(date).replaceFirstChar { it.uppercase() }
    }
}
