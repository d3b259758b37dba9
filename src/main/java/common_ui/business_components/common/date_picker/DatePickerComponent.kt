/*
 * Shows a week-by-week day picker in a ViewPager2 with one DatePickerFragment page per week.
 * initDatePicker must run first. It builds the current week, the next week and, for long ranges, a
 * third week with getWeekDays, and enables displayDays days counted from today. It then wraps each
 * week in a fragment and wires the arrow buttons. getWeekDays lists Monday to Sunday through
 * getWeekDates and marks today and the days before it. setDateIsBooked later passes booked dates
 * to the pager adapter that initDatePicker created.
 */
package common_ui.business_components.common.date_picker

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import common_ui.misc.DividerView

import fr.metabolik.memberapp.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import ui.binding.FullNameBinding

import app.datepicker.DatePickerFragment
import app.datepicker.DatePickerModel
import app.datepicker.TabPagerAdapter

import paging.WeekPageChangeCallback

class DatePickerComponent @JvmOverloads constructor(
        context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set only by initDatePicker. setDateIsBooked reads it, so its delayed task throws if
     * initDatePicker has not run by then.
     */
    lateinit var viewPagerAdapter: TabPagerAdapter
    /**
     * Number of days that may be picked, counted from today; a null count given to initDatePicker
     * is stored as 0.
     */
    var displayDays = 0
    val binding: FullNameBinding

    init {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.component_date_picker, this, false)
        addView(view)

        val line = ViewBindings.findChildViewById<DividerView>(view, R.id.date_picker_divider_bottom)
                ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.date_picker_divider_bottom))
        val imageWeekBack = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.img_back_week)
                ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.img_back_week))
        val imageWeekNext = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.img_next_week)
                ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.img_next_week))
        val monthText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_month_year)
                ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text_month_year))
        val dayViewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewpager_date_picker)
                ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.viewpager_date_picker))

        binding = FullNameBinding(view as ConstraintLayout, line, imageWeekBack, imageWeekNext, monthText, dayViewPager)
    }

    /**
     * Dates are compared as strings in the French year/full-month/day pattern, so entries in
     * bookedDates must use the same pattern to count as booked. The calendar passed in is moved by
     * getWeekDates.
     */
    fun getWeekDays(calendar: Calendar, bookedDates: List<String>): ArrayList<DatePickerModel> {
        val weekDays = ArrayList<DatePickerModel>()
        val dates = getWeekDates(calendar, SimpleDateFormat("yyyy/MMMM/dd", Locale.FRANCE))
        val monday = dates[0]
        val tuesday = dates[1]
        val wednesday = dates[2]
        val thursday = dates[3]
        val friday = dates[4]
        val saturday = dates[5]
        val sunday = dates[6]
        // Single-letter labels start with Monday to match the order getWeekDates returns.
        weekDays.add(DatePickerModel("L", monday ?: "", bookedDates.contains(monday)))
        weekDays.add(DatePickerModel("M", tuesday ?: "", bookedDates.contains(tuesday)))
        weekDays.add(DatePickerModel("M", wednesday ?: "", bookedDates.contains(wednesday)))
        weekDays.add(DatePickerModel("J", thursday ?: "", bookedDates.contains(thursday)))
        weekDays.add(DatePickerModel("V", friday ?: "", bookedDates.contains(friday)))
        weekDays.add(DatePickerModel("S", saturday ?: "", bookedDates.contains(saturday)))
        weekDays.add(DatePickerModel("D", sunday ?: "", bookedDates.contains(sunday)))
        // Today is selected; the days before it in the week are disabled
        val today = SimpleDateFormat("yyyy/MMMM/dd", Locale.FRANCE).format(Date())
        // If today is not in this week, as for later weeks, no branch runs, so nothing is marked
        // as today and nothing is disabled here.
        when (today) {
            monday -> {
                weekDays[0].isToday = true
                weekDays[0].isSelected = true
            }
            tuesday -> {
                weekDays[1].isToday = true
                weekDays[1].isSelected = true
                weekDays[0].isEnabled = false
            }
            wednesday -> {
                weekDays[2].isToday = true
                weekDays[2].isSelected = true
                weekDays[0].isEnabled = false
                weekDays[1].isEnabled = false
            }
            thursday -> {
                weekDays[3].isToday = true
                weekDays[3].isSelected = true
                weekDays[0].isEnabled = false
                weekDays[1].isEnabled = false
                weekDays[2].isEnabled = false
            }
            friday -> {
                weekDays[4].isToday = true
                weekDays[4].isSelected = true
                weekDays[0].isEnabled = false
                weekDays[1].isEnabled = false
                weekDays[2].isEnabled = false
                weekDays[3].isEnabled = false
            }
            saturday -> {
                weekDays[5].isToday = true
                weekDays[5].isSelected = true
                weekDays[0].isEnabled = false
                weekDays[1].isEnabled = false
                weekDays[2].isEnabled = false
                weekDays[3].isEnabled = false
                weekDays[4].isEnabled = false
            }
            sunday -> {
                weekDays[6].isToday = true
                weekDays[6].isSelected = true
                weekDays[0].isEnabled = false
                weekDays[1].isEnabled = false
                weekDays[2].isEnabled = false
                weekDays[3].isEnabled = false
                weekDays[4].isEnabled = false
                weekDays[5].isEnabled = false
            }
        }
        return weekDays
    }

    fun initDatePicker(fragment: Fragment, displayDaysCount: Int?) {
        // Always empty here, so no day is booked when the pages are built; booked dates arrive
        // later through setDateIsBooked.
        val bookedDates = ArrayList<String>()
        displayDays = displayDaysCount ?: 0
        val weeks = ArrayList<List<DatePickerModel>>()
        val currentCalendar = getCurrentCalendar()
        val currentWeek = getWeekDays(currentCalendar, bookedDates)
        val nextWeek = getWeekDays(getNextWeekCalendar(), bookedDates)
        // Today always falls in the current week, so this counts today and the days after it, for
        // example 5 when today is Wednesday.
        val enabledDays = currentWeek.count { it.isEnabled }
        val lastWeek: ArrayList<DatePickerModel>?
        if (enabledDays > displayDays) {
            // Only the first displayDays enabled days of the current week stay enabled
            val firstEnabledIndex = currentWeek.indexOfFirst { it.isEnabled }
            // Example: today Wednesday and displayDays 3 give firstEnabledIndex 2, so indices 2 to
            // 4 (Wednesday to Friday) stay enabled and Saturday and Sunday are disabled. A count
            // of 0 disables every day, today included.
            currentWeek.mapIndexed { index, day ->
                if (index < firstEnabledIndex || index > displayDays + firstEnabledIndex - 1) {
                    day.isEnabled = false
                }
            }
            // The next week is still added as a page, but with every day disabled.
            nextWeek.map { it.isEnabled = false }
            lastWeek = null
        } else {
            // The remaining days spill over into the following weeks
            val remainingDays = displayDays - enabledDays
            // Example: today Wednesday and displayDays 10 leave 5, so Monday to Friday of next
            // week stay enabled and the weekend is disabled.
            nextWeek.mapIndexed { index, day ->
                if (index > remainingDays - 1) {
                    day.isEnabled = false
                }
            }
            // A third week is built only when more than a full week remains; exactly 7 fits in the
            // next week. Example: displayDays 14 from Wednesday leaves 9, so next week stays fully
            // enabled and the third week keeps only Monday and Tuesday.
            if (remainingDays > 7) {
                lastWeek = getWeekDays(getLastWeekCalendar(), bookedDates)
                lastWeek.mapIndexed { index, day ->
                    if (index > remainingDays - 7 - 1) {
                        day.isEnabled = false
                    }
                }
            } else {
                lastWeek = null
            }
        }
        weeks.add(currentWeek)
        weeks.add(nextWeek)
        if (!lastWeek.isNullOrEmpty()) {
            weeks.add(lastWeek)
        }
        val fragments = ArrayList<Fragment>()
        for (i in 0 until weeks.size) {
            val dates = weeks[i]
            val weekFragment: Fragment = DatePickerFragment()
            weekFragment.arguments = bundleOf(Pair("KEY_DATES", dates))
            fragments.add(weekFragment)
        }
        viewPagerAdapter = TabPagerAdapter(fragments, fragment, 0)
        with(binding) {
            (contentView as ViewPager2).adapter = viewPagerAdapter
            val dayViewPager = contentView as ViewPager2
            // Setting the offscreen limit to the page count keeps every week page created, whether
            // there are two or three.
            dayViewPager.offscreenPageLimit = viewPagerAdapter.itemCount
            // Swiping is off, so the arrows are the only way to change week.
            dayViewPager.isUserInputEnabled = false
            val imageWeekBack = accessoryView as AppCompatImageView
            imageWeekBack.setOnClickListener {
                val pager = contentView as ViewPager2
                pager.currentItem = pager.currentItem - 1
            }
            val imageWeekNext = secondaryView as AppCompatImageView
            imageWeekNext.setOnClickListener {
                val pager = contentView as ViewPager2
                // Forward moves stop at the last week page.
                if (pager.currentItem < viewPagerAdapter.itemCount - 1) {
                    pager.currentItem = pager.currentItem + 1
                }
            }
            dayViewPager.registerOnPageChangeCallback(WeekPageChangeCallback(this, this@DatePickerComponent))
            // The pager starts on the current week, which is why back starts disabled and next
            // starts enabled.
            dayViewPager.currentItem = 0
            imageWeekBack.isEnabled = false
            imageWeekNext.isEnabled = true
        }
    }

    /**
     * With Monday as the first day, setting DAY_OF_WEEK to Monday moves the calendar to the Monday
     * of its own week. The loop then steps one day at a time, so the passed calendar ends on the
     * following Monday.
     */
    fun getWeekDates(calendar: Calendar, format: SimpleDateFormat): Array<String?> {
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        val dates = arrayOfNulls<String>(7)
        for (i in 0 until 7) {
            dates[i] = format.format(calendar.time)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return dates
    }

    private fun getCurrentCalendar(): Calendar {
        return Calendar.getInstance(Locale.FRANCE)
    }

    private fun getLastWeekCalendar(): Calendar {
        val ca = getCurrentCalendar()
        // Two weeks after today. Adding weeks carries into the next year when needed.
        ca.add(Calendar.WEEK_OF_YEAR, 2)
        return ca
    }

    private fun getNextWeekCalendar(): Calendar {
        val ca = getCurrentCalendar()
        ca.add(Calendar.WEEK_OF_YEAR, 1)
        return ca
    }

    /**
     * Runs on the main thread after one second, whatever thread calls it. A null list is passed to
     * the adapter as it is.
     */
    fun setDateIsBooked(tmp: List<String>?) {
        Handler(Looper.getMainLooper()).postDelayed({
            viewPagerAdapter.updateBookedDay(tmp)
        }, 1000)
    }
}
