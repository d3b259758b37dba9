package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

/**
 * Page-change callback of the main tab pager; it holds the tab fragments in page order.
 */
class TabPageChangeCallback(val tabs: List<Fragment>) : ViewPager2.OnPageChangeCallback()
