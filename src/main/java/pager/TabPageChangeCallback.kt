package pager

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment

/**
 * Page-change callback of the main tab pager; it holds the tab fragments in page order.
 */
class TabPageChangeCallback(val tabs: List<Fragment>) : ViewPager2.OnPageChangeCallback() {

    // A selected tab opens its home screen once its page is resumed (the pager resumes only the
    // current page), when it shows no screen yet: a tab selected again keeps its back stack.
    override fun onPageSelected(position: Int) {
        val tab = tabs[position] as BaseFragment<*>
        tab.lifecycleScope.launchWhenResumed {
            if (tab.childFragmentManager.backStackEntryCount == 0) tab.navigateToHome()
        }
    }
}
