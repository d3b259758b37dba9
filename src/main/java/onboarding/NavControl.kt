package onboarding

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/**
 * A screen move asked for by the member screens: to destination aid, or back to it.
 */
sealed class NavControl(val aid: Int) {
    class To(aid: Int) : NavControl(aid)
    class Back(aid: Int) : NavControl(aid)

    companion object {
        fun navigateTo(fragment: Fragment, aid: Int, navOptions: NavOptions? = null) {
            fragment.findNavController().navigate(aid, null, navOptions)
        }
    }
}
