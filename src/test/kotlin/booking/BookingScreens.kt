package booking

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.booking.SessionsFragment
import app.datepicker.DatePickerFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import fr.drameza.memberapp.MainActivity
import fr.metabolik.memberapp.R
import launch.AppLauncher
import models.domain.booking.BookingSlot
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.util.Locale

/** Test steps on the booking screens, from the launcher. */

/** Signs in as [email], starts the app and opens the booking tab, waiting for its first list. */
fun openBookingTab(server: StubServer, email: String = "marie.member@mail.example"): AppLauncher {
    val app = AppLauncher().signIn(server, email).launch().waitFor("the main screen") {
        it.activity is MainActivity && it.activity.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view)?.isShown == true
    }
    app.activity.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_booking
    return app.settle().waitFor("the booking list") { it.fragment<SessionsFragment>()?.sessionAdapter?.items?.isNotEmpty() == true || it.fragment<SessionsFragment>()?.binding?.sessionNotFound?.isShown == true }
}

/** Lets the main looper's clock run [ms] so delayed posts and layout passes happen. */
fun AppLauncher.settle(ms: Long = 1200): AppLauncher {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    return this
}

fun AppLauncher.sessions(): SessionsFragment = fragment<SessionsFragment>()!!

fun AppLauncher.listedSlots(): List<BookingSlot> = sessions().sessionAdapter.items.filterIsInstance<BookingSlot>()

/** The app's day key of [day] ("2026/décembre/18"), as the date picker writes it. */
fun dayKey(day: LocalDate): String =
    SimpleDateFormat("yyyy/MMMM/dd", Locale.FRANCE).format(java.sql.Date.valueOf(day))

/** Taps [day] in the list's week picker, turning its week page first. */
fun AppLauncher.pickDay(day: LocalDate): AppLauncher {
    val picker = sessions().binding.sessionDatePicker
    val pages = picker.viewPagerAdapter.items.map { it as DatePickerFragment }
    val page = pages.indexOfFirst { p -> p.dates?.any { it.date == dayKey(day) } == true }
    (picker.binding.contentView as ViewPager2).currentItem = page
    settle()
    val week = pages[page]
    val index = week.dates!!.indexOfFirst { it.date == dayKey(day) }
    (week.binding.contentView as RecyclerView).holderAt(index).itemView.performClick()
    return settle()
}

/** Lays [this] list out at [position] and gives that row's holder. */
fun RecyclerView.holderAt(position: Int): RecyclerView.ViewHolder {
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!
}

/** The first view under [root] (itself included) that shows [text]. */
fun findText(root: View, text: String): View? {
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
    return null
}
