/*
 * Gives each tab that a TabLayoutMediator creates its label, taken from the fragment's strings.
 */
package app.tabs

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import fr.metabolik.memberapp.R

/**
 * Names the location filter's tabs: 0 the favourite clubs, 1 the map.
 */
class TabConfigStrategy(private val fragment: Fragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position 0 gets the favourite-clubs label, and every other position gets the map label.
        tab.text = fragment.getString(if (position == 0) R.string.favorite_clubs else R.string.location_filter_map)
    }
}
